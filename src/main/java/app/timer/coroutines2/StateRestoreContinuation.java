/*
 * Carries the resumed result and label flags for TimerViewModel.restoreState, and re-enters that
 * method, passing itself, whenever it is resumed.
 */
package app.timer.coroutines2;

// Continuation state for TimerViewModel.restoreState.
public final class StateRestoreContinuation extends gg.c_2 {

    public Object result;
    public int resultState;

    public final TimerViewModel viewModel;

    public StateRestoreContinuation(TimerViewModel timerViewModel, eg.e_2 continuation) {
        super(continuation);
        this.viewModel = timerViewModel;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the top bit of resultState before re-entering restoreState, and keeps the lower
        // bits unchanged.
        this.resultState |= 0x80000000;
        return TimerViewModel.restoreState(this.viewModel, this);
    }
}
