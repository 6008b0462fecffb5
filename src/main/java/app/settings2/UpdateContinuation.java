/*
 * Suspension state for SettingsUpdater.applySettings. On resume it records the value and calls
 * applySettings again with null and itself. It hands back COROUTINE_SUSPENDED directly, or wraps a
 * completed value in Result.
 */
package app.settings2;

import coroutine.CoroutineSingletons;
import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;

import kotlinbase.Result;

public final class UpdateContinuation extends SuspendLambdaBase {
    public final SettingsUpdater updater;
    public int label;
    public Object result;

    public UpdateContinuation(SettingsUpdater settingsUpdater, Continuation continuation) {
        super(continuation);
        this.updater = settingsUpdater;
    }

    @Override // coroutine2.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit here flags the call as a resume.
        this.label |= Integer.MIN_VALUE;
        Object objApplySettings = this.updater.applySettings(null, this);
        return objApplySettings == CoroutineSingletons.COROUTINE_SUSPENDED ? objApplySettings : new Result(objApplySettings);
    }
}
