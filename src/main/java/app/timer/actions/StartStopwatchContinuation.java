/*
 * Holds the resume state for HistoryTimerRestorer.restoreStopwatch, called as a static method with
 * the owner, false and this object. Each resume stores the delivered value and repeats that call.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class StartStopwatchContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final HistoryTimerRestorer this$0;

    public StartStopwatchContinuation(HistoryTimerRestorer $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        Object object = HistoryTimerRestorer.restoreStopwatch(this.this$0, false, this);
        // A suspended marker is passed up as is; any finished value is boxed.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
