/*
 * Holds the views of the timer duration dialog: a RadioGroup of choices and a save button under a
 * LinearLayoutCompat root, all fixed at construction.
 */
package databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_timer_duration: the ring-duration radio group and its save button.
 */
public final class TimerDurationBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootView;
    @NonNull public final MaterialButton buttonSave;
    /**
     * The chosen option lives in the RadioGroup's checked id, so reading the choice on save goes
     * through this view.
     */
    @NonNull public final RadioGroup radioGroupTimerDuration;

    public TimerDurationBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton buttonSave,
            @NonNull RadioGroup radioGroupTimerDuration) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.radioGroupTimerDuration = radioGroupTimerDuration;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
