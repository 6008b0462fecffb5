/*
 * Continuation that resumes HistoryRepositoryAdapter.updateItem: each resume saves the incoming
 * value in result, sets the top bit of label, and calls updateItem with a null first argument and
 * itself. The suspension marker is returned as is, while any other outcome is wrapped in a Result.
 */
package app.history;

import coroutine.CoroutineSingletons;

import coroutine2.SuspendLambdaBase;

import coroutines.context.Continuation;

import lang.Result;

public final class ToggleContinuation extends SuspendLambdaBase {
    public final HistoryRepositoryAdapter store;
    public int label;

    public Object result;

    public ToggleContinuation(
            HistoryRepositoryAdapter store,
            Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        value = store.updateItem(null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED
                ? value
                : new Result(value);
    }
}
