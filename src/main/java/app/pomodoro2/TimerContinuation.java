/*
 * Carries a suspended call to DataStoreEditor.edit: invokeSuspend stores the resumed result, sets
 * the top bit of labelState, and calls edit again with this object as its continuation.
 */
package app.pomodoro2;

import app.datastore.DataStoreEditor;

import coroutine2.SuspendLambdaBase;

import coroutines.context.Continuation;

public final class TimerContinuation extends SuspendLambdaBase {
    public final DataStoreEditor flow;
    public Object result;
    public int labelState;

    public TimerContinuation(DataStoreEditor dataStoreEditor, Continuation continuation) {
        super(continuation);
        this.flow = dataStoreEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.flow.edit(null, this);
    }
}
