/*
 * Keeps the resumed result, a label and a cachedViewModel slot that this class never writes. On
 * resume it calls loadTimerState on the held view model with itself.
 */
package app.timer.coroutines2;

// Continuation for TimerViewModel.loadTimerState
public final class ViewModelSuspendContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public TimerViewModel cachedViewModel;
    public final TimerViewModel viewModel;

    public ViewModelSuspendContinuation(TimerViewModel viewModel, eg.e_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, so 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadTimerState(this);
    }
}
