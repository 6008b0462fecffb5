/*
 * Tests AlarmSoundRepositoryImpl against the real AlarmSoundProvider and a stub settings source
 * that returns one fixed Settings, so each test picks the selected sound and the no-sound flag up
 * front. Suspend functions are called from Java through run, which blocks in runBlocking and hands
 * the block's continuation to the call. The last test drives RingtoneReleaseTask on a
 * OneShotRingtonePlayer built over the same kind of repository.
 */
package app.favorites;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.domain.AlarmSoundRepository;
import app.exception.NoAlarmSoundModeException;
import app.explore.SettingsDataSource;
import app.ringtone.RingtoneReleaseTask;
import app.storage.AlarmSoundProvider;
import app.timer.alarm.OneShotRingtonePlayer;
import com.elriro.stopwatch.core.model.Settings;
import com.elriro.stopwatch.core.model.Sound;
import com.elriro.stopwatch.core.model.SoundType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alarm sounds: built-in list, the selected sound, no-sound mode, lookup by id, preview stop. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSoundTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<Object, Object, Object> block) throws Exception {
        // runBlocking passes the scope and continuation to the block. The continuation becomes the
        // suspend call's hidden last parameter, and any exception it throws propagates out of run.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private static Settings settings(String soundId, boolean noSound) {
        // Only the fourth argument (soundId) and the eleventh (noSound) vary between tests; the
        // others stay fixed.
        return new Settings(0, true, false, soundId, false, 0, false, false, false, false, noSound, 60000L, false);
    }

    private AlarmSoundRepositoryImpl repository(Settings settings) {
        SettingsDataSource source = new SettingsDataSource() {
            @Override
            public Object getSettings(Continuation continuation) {
                // The same object is returned on every call, without suspending. saveSettings
                // discards its argument, so writes never change later reads.
                return settings;
            }

            @Override
            public Object saveSettings(Settings s, Continuation continuation) {
                return Unit.INSTANCE;
            }
        };
        return new AlarmSoundRepositoryImpl(new AlarmSoundProvider(context), source);
    }

    @Test
    public void builtInSoundsAndSelectedSound() throws Exception {
        AlarmSoundRepositoryImpl repository = repository(settings("SOFTBELL_ALARM", false));
        List<Sound> sounds = run((s, c) -> repository.getDaldaNor((Continuation) c));
        // A lower bound rather than an exact count, so adding built-in sounds keeps the test
        // passing.
        assertTrue(sounds.size() >= 5);
        Sound checked = run((s, c) -> ((AlarmSoundRepository) repository).getCheckedAlarmSound((Continuation) c));
        assertEquals("SOFTBELL_ALARM", checked.getId());
        assertEquals("Softbell Alarm", checked.getTitle());
        // The type must be SoundType.AppSound, or this cast throws.
        assertEquals("softbell_alarm", ((SoundType.AppSound) checked.getType()).getRawString());
        Sound early = run((s, c) -> repository.getAlarmSound("EARLY_MORNING", (Continuation) c));
        assertEquals("Early Morning", early.getTitle());
        // EARLY_MORNING is not the selected sound here, so its checked flag stays false.
        assertFalse(early.isChecked());
    }

    @Test
    public void noAlarmSoundModeThrows() throws Exception {
        AlarmSoundRepositoryImpl repository = repository(settings("SOFTBELL_ALARM", true));
        try {
            run((s, c) -> ((AlarmSoundRepository) repository).getCheckedAlarmSound((Continuation) c));
            // fail throws AssertionError, which is an Error, so the catch below, taking only
            // Exception, does not swallow it.
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof NoAlarmSoundModeException);
        }
    }

    @Test
    public void releaseTaskStopsThePreview() throws Exception {
        OneShotRingtonePlayer player = new OneShotRingtonePlayer(context, repository(settings("SOFTBELL_ALARM", false)));
        RingtoneReleaseTask task = new RingtoneReleaseTask(player);
        // Set before the task runs, so the assertion shows that the task itself cleared the flag.
        player.setSilenced(true);
        run((s, c) -> task.execute((Continuation) c));
        assertFalse(player.isSilenced());
    }
}
