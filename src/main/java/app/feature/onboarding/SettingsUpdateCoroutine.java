package app.feature.onboarding;

import ag.j_2;

import com.google.protobuf.c3_2;
import com.elriro.stopwatch.core.preference.pb.Settings;

import eg.e_2;

import gg.h_2;

import kotlin.jvm.functions.Function2;

import settings.SettingsBuilder;

public final class SettingsUpdateCoroutine extends h_2 implements Function2 {
    public Object settings;

    public SettingsUpdateCoroutine(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final e_2 i(Object value, e_2 continuation) {
        SettingsUpdateCoroutine coroutine = new SettingsUpdateCoroutine(2, continuation);
        coroutine.settings = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke builds a fresh coroutine that holds the settings and runs it straight away with a
        // unit result.
        return ((SettingsUpdateCoroutine) i((Settings) o, (e_2) o1)).l(j_2.a);
    }

    @Override
    public final Object l(Object obj) {
        // This rethrows a failed result before the update is applied.
        pa.e_2.x0(obj);
        c3_2 builder = (SettingsBuilder) ((Settings) settings).toBuilder();
        builder.e();
        // Only the onboarding-completed flag changes; all other settings are copied from the
        // current value.
        Settings.setOnboardingCompleted((Settings) builder.p, true);
        return builder.b();
    }
}
