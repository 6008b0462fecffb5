/*
 * Java wrapper that asks the view model to follow its current timer id again.
 */
package app.timer.coroutines2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that restarts the timer screen's countdown, built as
 * `new TimerStartCoroutine(viewModel, null)`: the shown timer is observed afresh
 * (TimerViewModel.startTimer), so the screen follows its countdown again.
 */
public final class TimerStartCoroutine implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;

    public TimerStartCoroutine(TimerViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // startTimer is a plain call, so the block returns Unit at once. The id is read when the
        // block is invoked, not when it is built.
        viewModel.startTimer(viewModel.getTimerId());
        return Unit.INSTANCE;
    }
}
