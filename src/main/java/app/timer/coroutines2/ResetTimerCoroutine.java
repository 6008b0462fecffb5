/*
 * Java wrapper that runs resetShownTimer as a function block for the coroutine launchers.
 */
package app.timer.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the timer screen's listeners, built as `new ResetTimerCoroutine(viewModel, null)`: runs
 * TimerScreenJobsKt.resetShownTimer on the view model.
 */
public final class ResetTimerCoroutine implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;

    public ResetTimerCoroutine(TimerViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only the second argument is used, as the Continuation. Whatever resetShownTimer returns,
        // result or suspension marker, is passed back unchanged.
        return TimerScreenJobsKt.resetShownTimer(viewModel, (Continuation) continuation);
    }
}
