/*
 * Suspension state for ExploreViewModel.syncTimers: on resumption it records the resumed value and
 * calls syncTimers again with itself, returning whatever that call returns.
 */
package app.explore.coroutines;

import coroutines.Continuation;

import continuation.SuspendLambdaBase;

public final class SyncTimersContinuation extends SuspendLambdaBase {
    public final ExploreViewModel viewModel;
    public ExploreViewModel cachedViewModel;
    public int state;
    public Object result;

    public SyncTimersContinuation(ExploreViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // syncTimers receives only this object, so this field is how the resumed value reaches it.
        this.result = result;
        // flags the call as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.syncTimers(this);
    }
}
