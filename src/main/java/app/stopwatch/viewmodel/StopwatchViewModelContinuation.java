/*
 * Holds the suspended state of StopwatchViewModel.refreshState. l records the resumed value and
 * re-enters that static method with this object and its stored view model.
 */
package app.stopwatch.viewmodel;

public final class StopwatchViewModelContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final StopwatchViewModel viewModel;

    public StopwatchViewModelContinuation(final StopwatchViewModel viewModel,eg.e_2 completion) {
        super(completion);

        this.viewModel=viewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= 0x80000000;
        return StopwatchViewModel.refreshState(this.viewModel, this);
    }
}
