/*
 * Holds the resume state for RingtoneReleaseTask.execute, which receives this object as its
 * continuation. Each resume records the delivered value and runs execute again with this object.
 */
package app.timer.actions;

import app.ringtone.RingtoneReleaseTask;
import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class RefreshTimersContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final RingtoneReleaseTask this$0;

    public RefreshTimersContinuation(RingtoneReleaseTask $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resuming through the sign bit; the lower bits of label are
        // kept.
        this.label |= Integer.MIN_VALUE;
        Object box_impl = this.this$0.execute(this);
        // The suspended marker goes straight back to the caller; any other result is boxed.
        if (box_impl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return box_impl;
        }
        return new Result(box_impl);
    }
}
