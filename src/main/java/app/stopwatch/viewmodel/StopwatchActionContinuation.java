/*
 * Holds the suspended state of the view model's performAction. l stores the resumed value and
 * re-enters performAction with this same object, so result and label persist between steps.
 */
package app.stopwatch.viewmodel;

public final class StopwatchActionContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public StopwatchViewModel viewModel;
    public final StopwatchViewModel outerViewModel;

    public StopwatchActionContinuation(StopwatchViewModel viewModel, eg.e_2 completion) {
        super(completion);
        this.outerViewModel = viewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= 0x80000000;
        return this.outerViewModel.performAction(this);
    }
}
