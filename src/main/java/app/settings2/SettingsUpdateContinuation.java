/*
 * Resume point for SettingsLoader.loadSettings. Each invokeSuspend keeps the resumed value in
 * result, marks label, and calls loadSettings again with itself. It returns COROUTINE_SUSPENDED
 * unchanged, or a finished value wrapped in Result.
 */
package app.settings2;

import coroutine.CoroutineSingletons;
import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;

import kotlinbase.Result;

public final class SettingsUpdateContinuation extends SuspendLambdaBase {
    public final SettingsLoader loader;
    public int label;
    public Object result;

    public SettingsUpdateContinuation(SettingsLoader settingsLoader, Continuation continuation) {
        super(continuation);
        this.loader = settingsLoader;
    }

    @Override // coroutine2.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry; the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        Object objLoadSettings = this.loader.loadSettings(this);
        return objLoadSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadSettings : new Result(objLoadSettings);
    }
}
