package app.storage;

import app.flow.ResultUtils;
import com.google.protobuf.c3_2;
import com.elriro.stopwatch.core.model.Settings;
import common.Unit;
import coroutine.CoroutineSingletons;
import coroutine2.SuspendLambda;
import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Builds a new proto Settings from the model Settings and returns it. Proto fields not copied
 * below keep their default values.
 */
public final class SettingsProtoMapper extends SuspendLambda implements Function2 {
    public final SettingsRepository repository;
    public final Settings settings;

    public SettingsProtoMapper(SettingsRepository settingsRepository, Settings settings, Continuation continuation) {
        super(2, continuation);
        this.repository = settingsRepository;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SettingsProtoMapper invokeSuspend;
        com.elriro.stopwatch.core.preference.pb.Settings proto = (com.elriro.stopwatch.core.preference.pb.Settings) object;
        Continuation continuation = (Continuation) object2;
        // create ignores the incoming proto, so nothing from the stored value carries into the
        // result.
        invokeSuspend = (SettingsProtoMapper) this.create((Object) proto, continuation);
        return invokeSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        // getClass() only forces a null check on repository. The value is not otherwise used.
        repository.getClass();
        // The builder starts from an empty message, so a field added to the proto but not copied
        // here is reset on every write.
        c3_2 c32 = com.elriro.stopwatch.core.preference.pb.Settings.newBuilder();
        Settings settings = this.settings;
        boolean z;
        int count = settings.getAppOpenCount();
        // Each setter is preceded by c32.e() and writes into c32.p. Keep that pairing when adding
        // a field.
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setAppOpenCount((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, count);
        z = settings.getOnboardingCompleted();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setOnboardingCompleted((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        boolean on = settings.getDarkModeOn();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setDarkModeOn((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, on);
        String string = (String)settings.getSelectedAlarmSoundId();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setSelectedAlarmSoundId((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, string);
        z = settings.getHasTakenSurvey();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setHasTakenSurvey((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        count = settings.getAppRefreshCount();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setAppRefreshCount((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, count);
        z = settings.getTimerCountdownOn();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setTimerCountdownOn((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        z = settings.getTimerCountdownDialogShown();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setTimerCountdownDialogShown((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        z = settings.getTimerAdded();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setTimerAdded((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        z = (boolean)settings.getCreateExploreIntroduced();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setCreateExploreIntroduced((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        z = (boolean)settings.getNoAlarmSoundMode();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setNoAlarmSoundMode((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        long duration = settings.getTimerDuration();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setTimerDuration((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, duration);
        z = settings.getUtmSourceRetrieved();
        c32.e();
        com.elriro.stopwatch.core.preference.pb.Settings.setUtmSourceRetrieved((com.elriro.stopwatch.core.preference.pb.Settings)c32.p, z);
        // The built message, not Unit, is what this lambda returns.
        return (com.elriro.stopwatch.core.preference.pb.Settings)c32.b();
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SettingsProtoMapper settingsProtoMapper;
        settingsProtoMapper = new SettingsProtoMapper(this.repository, this.settings, continuation);
        return (Continuation)settingsProtoMapper;
    }
}
