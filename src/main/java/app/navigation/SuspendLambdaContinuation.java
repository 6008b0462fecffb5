/*
 * Resumes InitialViewModel.loadSettings. invokeSuspend stores the value it was resumed with in
 * result, sets the top bit of label, and calls loadSettings again with the same view model,
 * passing itself as the continuation.
 */
package app.navigation;

import coroutines.context.Continuation;
import coroutine2.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public InitialViewModel delegate;
    public Object result;
    public int label;
    public final InitialViewModel thisRef;

    public SuspendLambdaContinuation(InitialViewModel thisRef, Continuation continuation) {
        super(continuation);
        this.thisRef = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InitialViewModel.loadSettings(thisRef, this);
    }
}
