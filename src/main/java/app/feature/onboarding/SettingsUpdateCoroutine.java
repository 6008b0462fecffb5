/*
 * A coroutine body that takes a Settings value and returns a copy with onboardingCompleted set to
 * true, leaving the input unchanged.
 */
package app.feature.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import com.elriro.stopwatch.core.preference.pb.Settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


public final class SettingsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settings;

    public SettingsUpdateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Each run gets a fresh instance holding the incoming Settings, so separate runs never share
     * the settings field.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SettingsUpdateCoroutine coroutine = new SettingsUpdateCoroutine(2, continuation);
        coroutine.settings = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SettingsUpdateCoroutine) create((Settings) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure. invoke always passes Unit, so a direct
        // call goes straight on to the rebuild.
        ResultKt.throwOnFailure(obj);
        Settings.Builder builder = (Settings.Builder) ((Settings) settings).toBuilder();
        builder.setOnboardingCompleted(true);
        return builder.build();
    }
}
