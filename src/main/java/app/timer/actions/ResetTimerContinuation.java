/*
 * Holds the resume state for TimerUseCase.resetTimer. When resumed, it saves the delivered value
 * and re-enters resetTimer with itself as the continuation.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class ResetTimerContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final TimerUseCase this$0;

    public ResetTimerContinuation(TimerUseCase $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label without touching its lower bits.
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.resetTimer(null, this);
        // If resetTimer suspends again, the marker is returned as is; otherwise the value is
        // wrapped in a Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
