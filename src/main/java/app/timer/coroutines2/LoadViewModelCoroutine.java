/*
 * Java wrapper that lets the coroutine launchers run stopShownTimer as a two-argument function
 * block.
 */
package app.timer.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the timer screen's listeners, built as `new LoadViewModelCoroutine(viewModel, null)`: runs
 * TimerScreenJobsKt.stopShownTimer on the view model.
 */
public final class LoadViewModelCoroutine implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;

    public LoadViewModelCoroutine(TimerViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored and the second argument must be a Continuation. The
        // suspend call's result, or its suspension marker, is returned as it is.
        return TimerScreenJobsKt.stopShownTimer(viewModel, (Continuation) continuation);
    }
}
