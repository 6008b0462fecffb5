/*
 * Builds a ButtonBinding for the saved-success dialog from a LayoutInflater. It inflates the
 * layout with no parent, finds the dismiss button inside it and pairs that button with the root
 * view. The shared INSTANCE is a Function1, so it can be handed to the base fragment classes as
 * their bindingInflater. Their onCreateView calls invoke once per view creation.
 */
package app.favorite.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import ui.binding.ButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SavedSuccessBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SavedSuccessBindingInflater INSTANCE = new SavedSuccessBindingInflater(1, ButtonBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/add/favorite/databinding/DialogSavedSuccessBinding;",
            0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.dialog_saved_success, null, false);
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_dismiss);
        // A layout without button_dismiss fails at once with a NullPointerException naming the
        // missing ID's resource name.
        if (button == null) {
            String resourceName = view.getResources().getResourceName(R.id.button_dismiss);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ButtonBinding((LinearLayoutCompat) view, button);
    }

    public SavedSuccessBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
