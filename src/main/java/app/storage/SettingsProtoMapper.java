/*
 * Update function that SettingsRepository.saveSettings passes to DataStore.updateData. It ignores
 * the proto currently stored and returns a new pb Settings built from the model Settings captured
 * at construction. invoke gets a fresh instance through create, bound to the same repository and
 * settings, and runs its body. The body copies the thirteen fields one by one and finishes without
 * suspending.
 */
package app.storage;

import app.flow.ResultUtils;
import com.elriro.stopwatch.core.model.Settings;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SettingsProtoMapper extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // create discards the proto argument, so the stored value has no effect on the result.
        invokeSuspend = (SettingsProtoMapper) this.create((Object) proto, continuation);
        return invokeSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        // Dereferences repository, so a null repository throws NullPointerException here before
        // anything is built.
        repository.getClass();
        // The builder starts from the default message, so any proto field not set below is reset
        // to its default on every save. A new settings field needs a setter here, or saving will
        // wipe it.
        com.elriro.stopwatch.core.preference.pb.Settings.Builder c32 = com.elriro.stopwatch.core.preference.pb.Settings.newBuilder();
        Settings settings = this.settings;
        boolean z;
        int count = settings.getAppOpenCount();
        c32.setAppOpenCount(count);
        z = settings.getOnboardingCompleted();
        c32.setOnboardingCompleted(z);
        boolean on = settings.getDarkModeOn();
        c32.setDarkModeOn(on);
        // Generated protobuf string setters reject null, so a null alarm sound id throws
        // NullPointerException here and the update fails.
        String string = (String)settings.getSelectedAlarmSoundId();
        c32.setSelectedAlarmSoundId(string);
        z = settings.getHasTakenSurvey();
        c32.setHasTakenSurvey(z);
        count = settings.getAppRefreshCount();
        c32.setAppRefreshCount(count);
        z = settings.getTimerCountdownOn();
        c32.setTimerCountdownOn(z);
        z = settings.getTimerCountdownDialogShown();
        c32.setTimerCountdownDialogShown(z);
        z = settings.getTimerAdded();
        c32.setTimerAdded(z);
        z = (boolean)settings.getCreateExploreIntroduced();
        c32.setCreateExploreIntroduced(z);
        z = (boolean)settings.getNoAlarmSoundMode();
        c32.setNoAlarmSoundMode(z);
        long duration = settings.getTimerDuration();
        c32.setTimerDuration(duration);
        z = settings.getUtmSourceRetrieved();
        c32.setUtmSourceRetrieved(z);
        return (com.elriro.stopwatch.core.preference.pb.Settings)c32.build();
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SettingsProtoMapper settingsProtoMapper;
        settingsProtoMapper = new SettingsProtoMapper(this.repository, this.settings, continuation);
        return (Continuation)settingsProtoMapper;
    }
}
