/*
 * Holds the resume state for TimerArchiver.notifyTimerChanged. Each resume records the delivered
 * value and calls that method again with this object as its continuation.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class TimerStateContinuation extends ContinuationImpl {
    /**
     * L$0 and L$1 are not read or written in this class.
     */
    public TimerIdParamsAlt L$1;
    public TimerArchiver L$0;

    public int label;

    public final TimerArchiver this$0;

    public Object result;

    public TimerStateContinuation(TimerArchiver $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set; the rest is kept.
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.notifyTimerChanged(null, this);
        // A suspended marker is passed back unchanged; any other value comes back boxed in a
        // Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
