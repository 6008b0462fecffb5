/*
 * Keeps the views of the goal dialog: a TimePickerLinearLayout for the goal time and three
 * actions, cancel and save as MaterialButtons and delete as an image view. All five references are
 * fixed at construction, and getRoot returns the ConstraintLayout root typed as such.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.feature.stopwatch.view.TimePickerLinearLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_goal: the goal time picker with cancel, save and delete.
 */
public final class GoalDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialButton cancelButton;
    @NonNull public final MaterialButton saveButton;
    /**
     * Delete is an AppCompatImageView rather than a button, so its click comes from a listener set
     * on the image itself.
     */
    @NonNull public final AppCompatImageView deleteButton;
    @NonNull public final TimePickerLinearLayout timePicker;

    /**
     * Both buttons share the MaterialButton type, so swapping cancelButton and saveButton here
     * would still compile.
     */
    public GoalDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelButton, @NonNull MaterialButton saveButton,
            @NonNull AppCompatImageView deleteButton, @NonNull TimePickerLinearLayout timePicker) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.timePicker = timePicker;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
