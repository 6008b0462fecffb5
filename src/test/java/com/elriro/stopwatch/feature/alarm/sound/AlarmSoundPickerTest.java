/*
 * Drives the alarm-sound picker inside a Robolectric app started on the main screen. openPicker
 * opens the settings screen, clicks its sound row, and finds the picker by scanning the navigation
 * host's child fragments. The tests then read the picker's rows as text, type into its search
 * field, tap a row and press Save. Afterwards they check the stored settings and the settings
 * screen beneath the closed picker. Each test starts its own activity, and tearDown resets the
 * stored settings so a saved sound is not where the next test begins.
 */
package com.elriro.stopwatch.feature.alarm.sound;

import static com.elriro.stopwatch.MainScreenStart.component;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static com.elriro.stopwatch.feature.settings.SettingsScreenTest.openSettings;
import static com.elriro.stopwatch.MainScreenStart.storedSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.timer.alarm.OneShotRingtonePlayer;
import databinding.FragmentSettingsBinding;

/**
 * The alarm-sound picker from the settings screen's sound row: it lists the five sounds, its search
 * filters them, a tapped sound plays as a preview, and Save stores it for the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSoundPickerTest {
    /**
     * Runs after every test, even one that fails, so the sound chosen in one test never becomes
     * the starting value of another.
     */
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /**
     * Scans the navigation host's child fragments for the picker. A fragment whose view is null
     * (not yet created, or gone after closing) is skipped. So a null result means no picker is on
     * screen, which lets tests wait both for it to open and for it to close.
     */
    private static DaldaNorBottomDialogFragment picker(StopwatchActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.elriro.stopwatch.R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DaldaNorBottomDialogFragment && fragment.getView() != null) {
                return (DaldaNorBottomDialogFragment) fragment;
            }
        }
        return null;
    }

    /** The titles of the list's rows, in order. */
    private static String rows(DialogDaldaNorBinding binding) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            // Joins the row texts with ", " and nothing before the first. For example, rows A and
            // B give "A, B", and an empty list gives "". Every child of the list is cast to
            // TextView, so each row view must be one.
            titles.append(i == 0 ? "" : ", ").append(((TextView) binding.recyclerView.getChildAt(i)).getText());
        }
        return titles.toString();
    }

    /**
     * Returns the picker's binding only once all five rows are laid out, so callers can use
     * indexes 0 to 4 at once.
     */
    private static DialogDaldaNorBinding openPicker(StopwatchActivity activity) throws InterruptedException {
        FragmentSettingsBinding settings = openSettings(activity);
        settings.optionItem.performClick();
        // Both conditions are needed because the fragment can exist before its list has bound any
        // rows. picker() runs again inside the lambda, so the fragment is looked up anew on each
        // check rather than held from a moment when it was absent.
        settle(() -> picker(activity) != null && ((DialogDaldaNorBinding) picker(activity).getBinding()).recyclerView.getChildCount() == 5);
        return (DialogDaldaNorBinding) picker(activity).getBinding();
    }

    @Test
    public void listsTheFiveSoundsAndSearchFiltersThem() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        DialogDaldaNorBinding binding = openPicker(activity);
        // The expected order is alphabetical by title, which puts Early Morning at index 1; the
        // other test relies on that.
        assertEquals("Academic Resonance, Early Morning, Electra Rise, Harmony Heaven, Softbell Alarm", rows(binding));

        // A query that matches no title must both empty the list and show the no-sound text, so
        // the wait checks the two together.
        binding.editTextSearch.setText("xyz");
        settle(() -> binding.recyclerView.getChildCount() == 0 && binding.textViewNoSoundFound.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.textViewNoSoundFound.getVisibility());

        // The upper-case query still finds Electra Rise, so matching ignores case. Leaving the
        // empty result must also hide the no-sound text again.
        binding.editTextSearch.setText("RISE");
        settle(() -> rows(binding).equals("Electra Rise"));
        assertEquals("Electra Rise", rows(binding));
        assertEquals(View.GONE, binding.textViewNoSoundFound.getVisibility());
    }

    @Test
    public void aTappedSoundPlaysAndSaveStoresIt() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        DialogDaldaNorBinding binding = openPicker(activity);
        // Index 1 is Early Morning in the order the first test checks. That is why Save later
        // stores EARLY_MORNING.
        binding.recyclerView.getChildAt(1).performClick();
        // The player is fetched from the component after the tap, and the wait is on its
        // isSilenced flag before the assertion reads it.
        OneShotRingtonePlayer player = (OneShotRingtonePlayer) component().alarmReceiver.get();
        settle(() -> player.isSilenced());
        assertTrue("the preview plays", player.isSilenced());

        // Waiting until picker() returns null ensures the settings fragment is the primary
        // navigation fragment again before openSettingsAgain casts it.
        binding.confirmButton.performClick();
        settle(() -> picker(activity) == null);
        FragmentSettingsBinding settings = openSettingsAgain(activity);
        settle(() -> settings.textViewAlarmSound.getText().toString().equals("Early Morning"));
        // The store holds the sound's id in upper case with underscores, while the settings row
        // shows its title.
        assertEquals("EARLY_MORNING", storedSettings().getSelectedAlarmSoundId());
        assertEquals("Early Morning", settings.textViewAlarmSound.getText().toString());
        assertEquals(View.VISIBLE, settings.cardViewSoundChanged.getVisibility());
        // The card's close icon puts it away.
        settings.toggleItem.performClick();
        assertEquals(View.GONE, settings.cardViewSoundChanged.getVisibility());
        // Leaving the picker stopped the preview.
        assertTrue("the preview stopped", !player.isSilenced());
    }

    /** The settings screen under the closed picker. */
    private static FragmentSettingsBinding openSettingsAgain(StopwatchActivity activity) {
        // The settings fragment is read as the host's primary navigation fragment. The cast fails
        // if another destination is on top, which is why the caller first waits for the picker to
        // close.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.elriro.stopwatch.R.id.nav_host_fragment);
        return (FragmentSettingsBinding) ((com.elriro.stopwatch.feature.settings.SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
    }
}
