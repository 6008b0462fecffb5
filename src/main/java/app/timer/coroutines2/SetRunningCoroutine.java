/*
 * Java wrapper that carries the view model and the scheduled flag into resumeShownTimer.
 */
package app.timer.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the timer screen's resume button, built as `new SetRunningCoroutine(viewModel,
 * scheduled, null)`: the shown timer runs again, behind the countdown only when scheduled
 * (TimerScreenJobsKt.resumeShownTimer).
 */
public final class SetRunningCoroutine implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;
    public final boolean scheduled;

    public SetRunningCoroutine(TimerViewModel viewModel, boolean scheduled, Continuation completion) {
        this.viewModel = viewModel;
        // The flag is fixed at construction, so every invoke of one instance resumes the same way.
        this.scheduled = scheduled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scheduled false resumes at once and true puts the countdown first. The Continuation
        // comes from the second argument.
        return TimerScreenJobsKt.resumeShownTimer(viewModel, scheduled, (Continuation) continuation);
    }
}
