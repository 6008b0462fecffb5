/*
 * Holds the resume state for TimerActions.processFinishedTimers, which receives this object as its
 * continuation. On each resume it stores the delivered value and calls that method again with this
 * same object.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class GetTimersContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final TimerActions this$0;

    public GetTimersContinuation(TimerActions $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits, so this object reads as resuming.
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.processFinishedTimers(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
