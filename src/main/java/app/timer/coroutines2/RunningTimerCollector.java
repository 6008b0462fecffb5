/*
 * Java wrapper whose block only marks the view model as no longer running, without suspending.
 */
package app.timer.coroutines2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block launched when the timer screen's view goes, built as
 * `new RunningTimerCollector(viewModel, null)` (TimerScreenJobsKt.leaveShownTimer).
 */
public final class RunningTimerCollector implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;

    /**
     * The completion argument is dropped; only the view model is kept.
     */
    public RunningTimerCollector(TimerViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // leaveShownTimer is a plain call, so the block finishes at once and returns Unit.
        TimerScreenJobsKt.leaveShownTimer(viewModel);
        return Unit.INSTANCE;
    }
}
