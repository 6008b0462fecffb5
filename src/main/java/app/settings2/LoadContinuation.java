/*
 * Holds the suspended state of SettingsSaver.saveSettings. On resume it stores the incoming value
 * and calls saveSettings again, passing itself as the continuation. It then returns the suspended
 * marker unchanged, or wraps any finished value in Result.
 */
package app.settings2;

import coroutine.CoroutineSingletons;
import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;

import kotlinbase.Result;

public final class LoadContinuation extends SuspendLambdaBase {
    public final SettingsSaver saver;
    public int label;
    public Object result;

    public LoadContinuation(SettingsSaver settingsSaver, Continuation continuation) {
        super(continuation);
        this.saver = settingsSaver;
    }

    @Override // coroutine2.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object objSaveSettings = this.saver.saveSettings(null, this);
        return objSaveSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveSettings : new Result(objSaveSettings);
    }
}
