/*
 * Start-button listener that commits the three number pickers, reads hours, minutes and seconds,
 * and hands them to SetDurationJob in a coroutine of the view model's scope. The binding and the
 * fragment arrive as untyped captures and are cast on each click.
 */
package app.timer.screen;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.timer.TimerFragment;
import com.elriro.stopwatch.feature.timer.view.NumberPickerView;

import app.timer.coroutines2.SetDurationJob;
import app.timer.coroutines2.TimerViewModel;
import coroutines.context.CoroutineLaunchers;
import timerbinding.TimerFragmentBinding;

/**
 * The timer screen's start button, split from app.ui2.ClickDispatcher (its default listener): the
 * pickers' hours, minutes and seconds start a timer of that duration.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Kept but not read by onClick, so every instance acts the same.
     */
    public final int listenerId;
    /**
     * Must be the TimerFragmentBinding, because onClick casts it.
     */
    public final Object firstCapture;
    /**
     * Must be the TimerFragment.
     */
    public final Object secondCapture;

    public ClickDispatcher(int listenerId, Object firstCapture, Object secondCapture) {
        this.listenerId = listenerId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final void onClick(View view) {
                TimerFragmentBinding timerBinding = (TimerFragmentBinding) this.firstCapture;
                TimerFragment timerFragment = (TimerFragment) this.secondCapture;
                int timerFragmentId = TimerFragment.CLASS_INIT;
                // Null captures throw NullPointerException before any picker is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timerBinding, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timerFragment, "this$0");
                // All three pickers are committed before any value is read, so getValue returns
                // committed values for hours, minutes and seconds alike.
                NumberPickerView pickerHours = timerBinding.hoursPicker;
                pickerHours.commitValue();
                NumberPickerView pickerMinutes = timerBinding.minutesPicker;
                pickerMinutes.commitValue();
                NumberPickerView pickerSeconds = timerBinding.secondsPicker;
                pickerSeconds.commitValue();
                // With the pickers at 1, 30 and 0, the job receives one hour thirty minutes. All
                // zeros also reach the job, which then leads to the error snackbar.
                int value = pickerHours.getValue();
                int value2 = pickerMinutes.getValue();
                int value3 = pickerSeconds.getValue();
                timerFragment.getViewModel();
                // The view model's scope ties the job to the view model, so it is not cancelled
                // when the screen's view goes.
                TimerViewModel timerViewModel = timerFragment.getViewModel();
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(timerViewModel);
                timerViewModel.getDispatchersProvider().getClass();
                // Hours, minutes and seconds are passed in that order; swapping them changes the
                // duration that is set.
                CoroutineLaunchers.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (coroutineScope, cont) -> new SetDurationJob(value, value2, value3, timerViewModel).run((kotlin.coroutines.Continuation) cont), 2);
                // The click returns at once; the duration is applied later on the IO dispatcher.
                return;
    }
}
