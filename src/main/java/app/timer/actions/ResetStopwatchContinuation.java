/*
 * Holds the resume state for HistoryTimerRestorer.loadHistory. Each resume stores the delivered
 * value and calls loadHistory again with this same object as its continuation.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class ResetStopwatchContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final HistoryTimerRestorer this$0;

    public ResetStopwatchContinuation(HistoryTimerRestorer $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set; the other bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.loadHistory(null, this);
        // A suspended marker propagates upward unchanged; any other value comes back in a Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
