/*
 * Suspension state for the static ExploreViewModel.updateState: on resumption it saves the resumed
 * value and calls updateState again with the same view model and itself.
 */
package app.explore.coroutines;

import coroutines.Continuation;

import continuation.SuspendLambdaBase;

public final class UpdateStateContinuation extends SuspendLambdaBase {
    public final ExploreViewModel viewModel;
    public int state;
    public Object result;

    public UpdateStateContinuation(ExploreViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        // The view model is passed explicitly because updateState is static; whatever updateState
        // returns is returned unchanged.
        return ExploreViewModel.updateState(this.viewModel, this);
    }
}
