/*
 * Keeps the resumed result and a label, and on resume calls the static TimerViewModel.collectState
 * again with the held view model and itself.
 */
package app.timer.coroutines2;

// Continuation for TimerViewModel.collectState
public final class ViewModelStateContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final TimerViewModel viewModel;

    public ViewModelStateContinuation(TimerViewModel viewModel, eg.e_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of label without touching its low bits, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return TimerViewModel.collectState(viewModel, this);
    }
}
