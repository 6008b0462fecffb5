/*
 * Drives the settings stack against the app's real DataStore: a repository wrapper over the
 * storage repository, the flow that FlowProvider builds from it, two SettingsUpdater kinds and the
 * settings view model. Each change is made through an updater and read back with a fresh first()
 * on the flow. run keeps suspend calls off the test thread, so the main looper can go on being
 * idled while they wait for Main.
 */
package app.settings2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.datastore.core.DataStore;
import androidx.test.core.app.ApplicationProvider;

import app.datastore.DataStoreSettings;
import app.dispatch2.DispatchersProvider;
import com.elriro.stopwatch.core.model.Settings;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The countdown dialog's two SettingsUpdaters and the settings flow of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdaterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Runs the block off the main thread (the updaters switch to Main) while the main looper is idled. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<Object, Object, Object> block) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // On the test thread, runBlocking would block the very looper that the Main-dispatched
        // work needs, and it would never return.
        Thread thread = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block));
            } catch (Throwable t) {
                error.set(t);
            }
        });
        thread.start();
        // Up to 20 seconds in 5 ms steps, each step draining the main looper's queued work.
        long end = System.currentTimeMillis() + 20000;
        while (thread.isAlive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A thread still alive after the deadline fails the test; it is not interrupted.
        assertFalse("timed out", thread.isAlive());
        // Any throwable from the block, assertion failures included, is rethrown on the test
        // thread wrapped in AssertionError.
        if (error.get() != null) throw new AssertionError(error.get());
        return (T) result.get();
    }

    @Test
    public void updatersSetTheirFieldAndTheFlowShowsIt() throws Exception {
        // The DataStore comes from the Kotlin property delegate on DataStoreSettings, called with
        // the context as receiver and its first property.
        DataStore store = (DataStore) DataStoreSettings.dataStore.getValue(context, DataStoreSettings.properties[0]);
        app.favorites.SettingsRepository repository = new app.favorites.SettingsRepository(new app.storage.SettingsRepository(store));
        Flow settingsFlow = new FlowProvider(repository).buildFlow();

        Settings first = run((s, c) -> FlowKt.first(settingsFlow, (Continuation) c));
        assertEquals("SOFTBELL_ALARM", first.getSelectedAlarmSoundId());
        assertFalse(first.getTimerCountdownOn());
        assertFalse(first.getTimerCountdownDialogShown());

        // Kind 1 takes EnabledParams and sets only the countdown switch; the dialog flag is
        // checked to stay false.
        SettingsUpdater countdownOn = new SettingsUpdater(new DispatchersProvider(), repository, 1);
        run((s, c) -> countdownOn.applySettings(new EnabledParams(true), (Continuation) c));
        Settings afterSwitch = run((s, c) -> FlowKt.first(settingsFlow, (Continuation) c));
        assertTrue(afterSwitch.getTimerCountdownOn());
        assertFalse(afterSwitch.getTimerCountdownDialogShown());

        // Kind 0 takes null params and marks the dialog shown, leaving on the countdown switch set
        // in the previous step.
        SettingsUpdater dialogShown = new SettingsUpdater(new DispatchersProvider(), repository, 0);
        run((s, c) -> dialogShown.updateSettings(null, (Continuation) c));
        Settings afterDialog = run((s, c) -> FlowKt.first(settingsFlow, (Continuation) c));
        assertTrue(afterDialog.getTimerCountdownOn());
        assertTrue(afterDialog.getTimerCountdownDialogShown());
    }

    @Test
    public void settingsViewModelShowsTheSelectedSoundTitle() throws Exception {
        DataStore store = (DataStore) DataStoreSettings.dataStore.getValue(context, DataStoreSettings.properties[0]);
        app.favorites.SettingsRepository repository = new app.favorites.SettingsRepository(new app.storage.SettingsRepository(store));
        DispatchersProvider dispatchers = new DispatchersProvider();
        app.favorites.AlarmSoundRepositoryImpl sounds = new app.favorites.AlarmSoundRepositoryImpl(
                new app.storage.AlarmSoundProvider(context), repository.repository);
        app.settings.SettingsViewModel viewModel = new app.settings.SettingsViewModel(
                new SettingsLoader(dispatchers, repository), new SettingsSaver(dispatchers, repository),
                new app.data.SoundSettingsReader(sounds), new FlowProvider(repository),
                new app.callbacks.AnalyticsTracker(new tracking.FirebaseHolder(context)));
        // The view model launches its own work, so no worker thread is needed: the test thread
        // idles the main looper every 5 ms until a title appears or 20 seconds pass.
        long end = System.currentTimeMillis() + 20000;
        while (viewModel.getUiState().getValue().selectedAlarmSound == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("Softbell Alarm", viewModel.getUiState().getValue().selectedAlarmSound);
    }
}
