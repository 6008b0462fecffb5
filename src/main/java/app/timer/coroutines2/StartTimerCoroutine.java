/*
 * Java wrapper that resumes the shown timer with no countdown; it is the resume path with the flag
 * fixed to false.
 */
package app.timer.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the timer screen's start action, built as `new StartTimerCoroutine(viewModel,
 * null)`: the shown timer runs at once (TimerScreenJobsKt.resumeShownTimer).
 */
public final class StartTimerCoroutine implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;

    public StartTimerCoroutine(TimerViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passing false here matches a SetRunningCoroutine built with scheduled false. The result
        // or suspension marker is returned unchanged.
        return TimerScreenJobsKt.resumeShownTimer(viewModel, false, (Continuation) continuation);
    }
}
