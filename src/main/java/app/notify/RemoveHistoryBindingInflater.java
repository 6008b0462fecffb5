/*
 * Singleton Function1 that maps a LayoutInflater to a DialogRemoveHistoryBinding for the
 * remove-history dialog layout. It looks up six child views in a fixed order and stops at the
 * first one that is missing. Before each lookup, id is set to that view's ID, so a failure can
 * name the missing view. The binding is built from the root view plus the cancel button, the
 * remove button, the close image and the description text.
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import app.binding.DialogRemoveHistoryBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RemoveHistoryBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * These arguments are function-reference metadata for FunctionReferenceImpl: arity 1, owner
     * DialogRemoveHistoryBinding and the name inflate. The inflating itself is done directly in
     * invoke.
     */
    public static final RemoveHistoryBindingInflater INSTANCE = new RemoveHistoryBindingInflater(1, DialogRemoveHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/history/databinding/DialogRemoveHistoryBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached (root null, attachToRoot false), so the caller
        // decides where the view goes.
        View inflate = layoutInflater.inflate(R.layout.dialog_remove_history, null, false);
        // id always holds the ID of the lookup in progress, so the exception at the end names the
        // first view whose lookup returned null.
        int id = R.id.button_cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_cancel);
        if (materialButton != null) {
            id = R.id.button_remove;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_remove);
            if (materialButton2 != null) {
                id = R.id.image_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_close);
                if (appCompatImageView != null) {
                    id = R.id.image_view;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view);
                    if (appCompatImageView2 != null) {
                        id = R.id.text_description;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_description);
                        if (materialTextView != null) {
                            id = R.id.text_title;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                            if (materialTextView2 != null) {
                                // The cast assumes the layout root is a LinearLayoutCompat; any
                                // other root type throws ClassCastException.
                                return new DialogRemoveHistoryBinding((LinearLayoutCompat) inflate, materialButton, materialButton2, appCompatImageView, materialTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing remove button gives a
        // message ending in the button_remove resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public RemoveHistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
