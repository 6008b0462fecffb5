/*
 * Turns a radio selection in the timer-duration dialog into a minute count and pushes it into the
 * dialog view model's state flow as a new DurationUiState.
 */
package timer.duration;

import android.widget.RadioGroup;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.timer.duration.TimerDurationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DurationRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final TimerDurationDialogFragment fragment;

    public DurationRadioListener(TimerDurationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = TimerDurationDialogFragment.initMarker;
        TimerDurationDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int minutes;
        // Only the five known ids are accepted, giving 1, 3, 5, 10 or 15 minutes; any other id,
        // including the -1 RadioGroup reports when the check is cleared, throws
        // IllegalStateException.
        if (checkedId == R.id.radio_button_1_minute) {
            minutes = 1;
        } else if (checkedId == R.id.radio_button_3_minutes) {
            minutes = 3;
        } else if (checkedId == R.id.radio_button_5_minutes) {
            minutes = 5;
        } else if (checkedId == R.id.radio_button_10_minutes) {
            minutes = 10;
        } else if (checkedId == R.id.radio_button_15_minutes) {
            minutes = 15;
        } else {
            throw new IllegalStateException(("Unknown radio button id: " + checkedId).toString());
        }
        MutableStateFlow mutableStateFlow = ((TimerDurationViewModel) fragment.viewModel.getValue()).durationStateFlow;
        DurationUiState durationUiState = (DurationUiState) mutableStateFlow.getValue();
        Integer num = minutes;
        durationUiState.getClass();
        // A fresh state replaces the old one; because DurationUiState compares by minutes,
        // choosing the same duration again leaves the flow unchanged and collectors see no new
        // value.
        mutableStateFlow.setValue(new DurationUiState(num));
    }
}
