/*
 * Holds the resume state for TimerUseCase.stopTimer. When resumed, it keeps the delivered value
 * and re-enters stopTimer with itself as the continuation.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class PauseTimerContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final TimerUseCase this$0;

    public PauseTimerContinuation(TimerUseCase $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Raises the sign bit and leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.stopTimer(null, this);
        // A suspended marker is passed up unchanged so the caller suspends too. Any other value is
        // wrapped in a Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
