/*
 * Function object that inflates the remove-favourite dialog layout and wraps its views in a
 * ButtonRowBinding, throwing if any expected child view is absent. Callers use INSTANCE as a
 * LayoutInflater-to-binding function.
 */
package favorites.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import databinding.ButtonRowBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveFavoriteDialogInflater extends FunctionReferenceImpl implements Function1 {
	/**
	 * The arity, owner class, name and signature only describe the referenced inflate function for
	 * reflection; invoke below does the actual work.
	 */
	public static final RemoveFavoriteDialogInflater INSTANCE = new RemoveFavoriteDialogInflater(1, ButtonRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/favorites/databinding/DialogRemoveFavoriteBinding;", 0);

	public RemoveFavoriteDialogInflater(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}

	@Override
	public final Object invoke(Object obj) {
		LayoutInflater p0 = (LayoutInflater) obj;
		Intrinsics.checkNotNullParameter(p0, "p0");

		// Inflated with no parent and not attached, so the root is returned for the dialog to
		// place.
		View root = p0.inflate(R.layout.dialog_remove_favorite, null, false);
		int id;
		// Each lookup stores its id before the check, so a break leaves id naming the first
		// missing view for the error message.
		missingId: {
			id = R.id.button_cancel;
			MaterialButton buttonCancel = (MaterialButton) ViewBindings.findChildViewById(root, id);
			if (buttonCancel == null) {
				break missingId;
			}

			id = R.id.button_remove;
			MaterialButton buttonRemove = (MaterialButton) ViewBindings.findChildViewById(root, id);
			if (buttonRemove == null) {
				break missingId;
			}

			id = R.id.image_close;
			AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
			if (imageClose == null) {
				break missingId;
			}

			id = R.id.image_view;
			// image_view and text_title are only checked for presence; the binding does not keep
			// them.
			if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
				break missingId;
			}

			id = R.id.text_description;
			MaterialTextView textDescription = (MaterialTextView) ViewBindings.findChildViewById(root, id);
			if (textDescription != null) {
				id = R.id.text_title;
				if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
					// The root is cast to LinearLayoutCompat, so the layout's root element must be
					// of that type.
					return new ButtonRowBinding((LinearLayoutCompat) root, buttonCancel, buttonRemove, imageClose, textDescription);
				}
			}
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
