/*
 * Continuation for RingtonePlaybackController.playRingtone. On resume it stores the result, flags
 * label and re-enters playRingtone with itself and a null first argument.
 */
package app.ringtone;

import coroutine2.SuspendLambdaBase;

import core.Result;

import coroutine.CoroutineSingletons;

import coroutines.context.Continuation;

public final class TimerLoadContinuation extends SuspendLambdaBase {
    public int label;
    public Object result;
    public final RingtonePlaybackController this$0;

    public TimerLoadContinuation(RingtonePlaybackController ringtonePlaybackController, Continuation continuation) {
        super(continuation);
        this.this$0 = ringtonePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering playRingtone.
        this.label |= Integer.MIN_VALUE;
        Object timeLeftInFlow = this.this$0.playRingtone(null, this);
        // A suspension marker passes through as is; any other value is wrapped in Result.
        return timeLeftInFlow == CoroutineSingletons.COROUTINE_SUSPENDED ? timeLeftInFlow : new Result(timeLeftInFlow);
    }
}
