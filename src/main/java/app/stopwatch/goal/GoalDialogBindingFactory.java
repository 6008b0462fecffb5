/*
 * Inflates the goal dialog layout and binds its child views into a GoalDialogBinding. It is
 * packaged as a Kotlin one-argument function reference, so any code expecting a Function1 from
 * LayoutInflater to binding can take it. Each required view is looked up in a fixed order: cancel,
 * save, delete image, time picker, then label. missingId tracks the lookup in progress, so a
 * failure names the first absent view. Both static fields refer to the same single instance.
 */
package app.stopwatch.goal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.stopwatch.view.TimePickerLinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

import databinding.GoalDialogBinding;

public final class GoalDialogBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and signature only describe the referenced function to Kotlin's
     * reflection support. The actual inflation happens in invoke.
     */
    public static final GoalDialogBindingFactory BINDER_FACTORY = new GoalDialogBindingFactory(1, GoalDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/stopwatch/databinding/DialogGoalBinding;", 0);
    /** The same instance under the name the goal dialog passes to its base. */
    public static final GoalDialogBindingFactory INSTANCE = BINDER_FACTORY;

    public GoalDialogBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // The layout is inflated with a null parent and attachToRoot false, so the returned view
        // is not attached anywhere yet.
        View view = layoutInflater.inflate(R.layout.dialog_goal, null, false);
        // missingId is updated before each lookup. For example, if cancel and save are found but
        // image_delete is not, the exception names image_delete.
        int missingId = R.id.button_cancel;
        MaterialButton buttonCancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_cancel);
        if (buttonCancel != null) {
            missingId = R.id.button_save;
            MaterialButton buttonSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_save);
            if (buttonSave != null) {
                missingId = R.id.image_delete;
                AppCompatImageView imageDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_delete);
                if (imageDelete != null) {
                    missingId = R.id.time_picker;
                    TimePickerLinearLayout timePicker = (TimePickerLinearLayout) ViewBindings.findChildViewById(view, R.id.time_picker);
                    if (timePicker != null) {
                        missingId = R.id.txt_goal_label;
                        // The label must be present for binding to succeed, yet it is not kept in
                        // the binding.
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt_goal_label) != null) {
                            // The layout root is cast to ConstraintLayout, so a root of any other
                            // type fails here with ClassCastException.
                            return new GoalDialogBinding((ConstraintLayout) view, buttonCancel, buttonSave, imageDelete, timePicker);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
