/*
 * Holds the resume state for the static TimerArchiver.archiveTimer, called with the owner, null
 * and this object. Each resume records the delivered value and repeats the call.
 */
package app.timer.actions;

import async.Continuation;
import com.elriro.stopwatch.core.model.timer.Timer;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import reflection.Flow;
import runtime.Result;

public final class TimerCompletionContinuation extends ContinuationImpl {
    /**
     * L$0 through L$2 are neither read nor written anywhere in this class.
     */
    public Flow L$0;
    public TimerArchiver L$1;
    public Timer L$2;

    public int label;

    public Object result;

    public final TimerArchiver this$0;

    public TimerCompletionContinuation(TimerArchiver $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        Object object = TimerArchiver.archiveTimer(this.this$0, null, this);
        // A suspended marker is passed up unchanged; any other value is wrapped.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
