/*
 * Holds the resume state for TimerActions.archiveTimerById. Each resume stores the delivered value
 * and calls that method with id 0 and this same object.
 */
package app.timer.actions;

import async.Continuation;
import com.elriro.stopwatch.core.model.timer.Timer;
import continuation.ContinuationImpl;
import reflection.Flow;

public final class TimerLookupContinuation extends ContinuationImpl {
    public Flow L$0;
    /**
     * L$0 through L$2 are not used within this class.
     */
    public TimerActions L$1;
    public Timer L$2;

    public int label;

    public Object result;

    public final TimerActions this$0;

    public TimerLookupContinuation(TimerActions $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, the value is returned as is, with no suspended
        // check and no Result wrapping.
        return this.this$0.archiveTimerById(0, this);
    }
}
