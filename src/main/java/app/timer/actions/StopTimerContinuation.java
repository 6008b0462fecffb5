/*
 * Holds the resume state for HistoryTimerRestorer.restoreTimer, called as a static method with the
 * owner, null, false and this object. Each resume stores the delivered value and repeats that
 * call.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class StopTimerContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final HistoryTimerRestorer this$0;

    public StopTimerContinuation(HistoryTimerRestorer $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its remaining bits.
        this.label |= Integer.MIN_VALUE;
        Object object = HistoryTimerRestorer.restoreTimer(this.this$0, null, false, this);
        // A suspended marker propagates upward as is; a finished value is boxed in a Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
