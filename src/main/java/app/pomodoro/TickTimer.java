/*
 * Android CountDownTimer for one phase, created by CountdownController.start. Each tick stores the
 * remaining time in the controller, so a later pause and resume continues from there, and
 * publishes the formatted time and progress percentage. On finish it publishes zero and calls
 * advanceToNextPhase, which starts the next phase's timer. Both callbacks use mask 115, so they
 * change only timeFormatted and progress.
 */
package app.pomodoro;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Countdown for a single Pomodoro phase that publishes the remaining time and progress.
 */
public final class TickTimer extends CountDownTimer {
    public final CountdownController controller;

    public TickTimer(CountdownController controller, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }

    @Override
    public final void onFinish() {
        PomodoroTimerViewModel viewModel = controller.viewModel;
        // Zero divided by the phase length is 0 for any positive length, so the finished state
        // always shows 0 percent.
        int progress = (int) ((float) 0L / viewModel.remainingMillis * 100);
        String timeFormatted = com.elriro.stopwatch.core.model.extensions.TimeToStringKt.millisToString(0L, com.elriro.stopwatch.core.model.TimeFormat.Packed);
        MutableStateFlow mutableState;
        Object value;
        // The flow field is read again on each attempt, and the loop repeats until compareAndSet
        // succeeds against the value that copy was built from.
        do {
            mutableState = viewModel.mutableState;
        } while (!mutableState.compareAndSet(value = mutableState.getValue(),
                PomodoroTimerState.copy((PomodoroTimerState) value, null, 0, timeFormatted, progress, 0, null, 115)));
        // Run next round of sequence timers
        viewModel.advanceToNextPhase();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CountdownController controller = this.controller;
        // Update ticking time value
        controller.millisLeft = millisUntilFinished;
        PomodoroTimerViewModel viewModel = controller.viewModel;
        // Progress is the share of the phase still left plus one. Example: 750000 ms left of
        // 1500000 gives 50, then 51. The added 1 keeps the value above zero until onFinish sets it
        // to 0.
        int progress = (int) ((float) millisUntilFinished / viewModel.remainingMillis * 100) + 1;
        // One second is added before formatting, so with 24000 ms left the text is built from
        // 25000 ms.
        String timeFormatted = com.elriro.stopwatch.core.model.extensions.TimeToStringKt.millisToString(millisUntilFinished + 1000L, com.elriro.stopwatch.core.model.TimeFormat.Packed);
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = viewModel.mutableState;
        } while (!mutableState.compareAndSet(value = mutableState.getValue(),
                PomodoroTimerState.copy((PomodoroTimerState) value, null, 0, timeFormatted, progress, 0, null, 115)));
    }
}
