/*
 * Tests the settings screen reached from the main toolbar's settings action. Each test must begin
 * with start(), which keeps the ActivityController in a field so tearDown can pause, stop and
 * destroy that activity and reset the night mode and stored settings. settings() finds the
 * SettingsFragment as the current destination of the activity's nav host. openSettings waits until
 * the stored values are bound before handing back the binding. The tests then read switches and
 * rows from that binding and compare them with storedSettings().
 */
package com.elriro.stopwatch.feature.settings;

import static com.elriro.stopwatch.MainScreenStart.appNavController;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static com.elriro.stopwatch.MainScreenStart.storedSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.preference.pb.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Collection;

import databinding.FragmentSettingsBinding;

/**
 * The settings screen from the main screen's toolbar: it shows the stored settings (a fresh
 * install's defaults), its switches store theirs, and its privacy row opens the policy page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Set by start(); tearDown closes it, so every test has to call start() first.
     */
    private ActivityController<StopwatchActivity> controller;

    @After
    public void tearDown() throws InterruptedException {
        // The night mode is process-wide: the closed activity leaves it, and the tests that follow
        // start in the system's.
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        MainScreenStart.resetSettings();
    }

    private StopwatchActivity start() throws InterruptedException {
        controller = MainScreenStart.startToMain();
        return controller.get();
    }

    /**
     * AppCompat switches the night mode of every activity it still knows in the process; the
     * activities that earlier tests left open are forgotten, so only this test's one is recreated.
     */
    @SuppressWarnings("unchecked")
    private void forgetOtherActivities() throws ReflectiveOperationException {
        // sActivityDelegates is AppCompat's static collection of weak references to delegates,
        // read by reflection; the field name must match the AppCompat in use or getDeclaredField
        // throws.
        Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        // Kept as the one delegate to leave; every other reference is then dropped, including
        // cleared ones whose get() returns null.
        AppCompatDelegate current = controller.get().getDelegate();
        ((Collection<WeakReference<AppCompatDelegate>>) field.get(null)).removeIf(reference -> reference.get() != current);
    }

    public static SettingsFragment settings(StopwatchActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Null unless the current destination is a SettingsFragment with a view, so settle can
        // poll it while navigation is still under way.
        return current instanceof SettingsFragment && current.getView() != null ? (SettingsFragment) current : null;
    }

    /** Starts the app, opens Settings from the toolbar and waits for the stored values to show. */
    public static FragmentSettingsBinding openSettings(StopwatchActivity activity) throws InterruptedException {
        activity.findViewById(R.id.action_settings).performClick();
        // A non-empty alarm sound title marks the stored settings as shown; waiting only for the
        // fragment could read the switches before they are set.
        settle(() -> settings(activity) != null
                && ((FragmentSettingsBinding) settings(activity).getBinding()).textViewAlarmSound.length() > 0);
        return (FragmentSettingsBinding) settings(activity).getBinding();
    }

    @Test
    public void freshInstallShowsTheDefaults() throws InterruptedException {
        StopwatchActivity activity = start();
        FragmentSettingsBinding binding = openSettings(activity);
        assertEquals(R.id.settings_fragment, appNavController(activity).getCurrentDestination().getId());
        // Nothing stored yet: the empty sound id stands for the soft bell, the zero duration for a minute.
        assertEquals("Softbell Alarm", binding.textViewAlarmSound.getText().toString());
        assertEquals("1 min", binding.textViewAlarmDurationValue.getText().toString());
        // All three switches start off, and with the sound on, the duration row is enabled.
        assertFalse(binding.middleSwitch.isChecked());
        assertFalse(binding.countdownSwitch.isChecked());
        assertFalse(binding.switchNoAlarmSound.isChecked());
        assertTrue(binding.wrapperAlarmDuration.isEnabled());
    }

    @Test
    public void aStoredSoundThatIsGoneShowsNoTitle() throws InterruptedException {
        StopwatchActivity activity = start();
        // A sound id that matches no sound is stored before Settings opens.
        MainScreenStart.storeSettings(settings -> settings.setSelectedAlarmSoundId("GONE"));
        activity.findViewById(R.id.action_settings).performClick();
        // openSettings cannot be used here, because it waits for a non-empty title, which this
        // case never shows; the wait is on the view model's selected sound instead.
        settle(() -> settings(activity) != null && settings(activity).getViewModel().getUiState().getValue().selectedAlarmSound != null);
        assertEquals("", ((FragmentSettingsBinding) settings(activity).getBinding()).textViewAlarmSound.getText().toString());
    }

    @Test
    public void darkModeSwitchesTheThemeAndIsStored() throws Exception {
        StopwatchActivity activity = start();
        FragmentSettingsBinding binding = openSettings(activity);
        forgetOtherActivities();
        binding.middleSwitch.performClick();
        // The app's activity comes back in the night theme, on the settings screen.
        settle(() -> night(controller.get()) && settings(controller.get()) != null);
        // The default night mode is process-wide, which is why tearDown resets it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Read through controller.get(), not the first activity reference, because the theme
        // change recreates the activity.
        assertTrue(((FragmentSettingsBinding) settings(controller.get()).getBinding()).middleSwitch.isChecked());
        assertTrue(storedSettings().getDarkModeOn());
    }

    private static boolean night(StopwatchActivity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void countdownAndNoAlarmSoundAreStoredAndGreyTheSoundRows() throws InterruptedException {
        StopwatchActivity activity = start();
        FragmentSettingsBinding binding = openSettings(activity);
        binding.countdownSwitch.performClick();
        // One switch at a time, as a finger does: each toggle reads the settings, then writes them.
        settle(() -> settings(activity).getViewModel().getUiState().getValue().countdownTimerOn);
        binding.switchNoAlarmSound.performClick();
        // The duration row greying out marks the second toggle as applied before storedSettings is
        // read.
        settle(() -> !binding.wrapperAlarmDuration.isEnabled());
        Settings settings = storedSettings();
        assertTrue(settings.getTimerCountdownOn());
        assertTrue(settings.getNoAlarmSoundMode());
        assertTrue(binding.countdownSwitch.isChecked());
        // With no alarm sound on, the sound title and the duration value are disabled as well as
        // their wrapper.
        assertFalse(binding.textViewAlarmSound.isEnabled());
        assertFalse(binding.textViewAlarmDurationValue.isEnabled());
    }

    @Test
    public void privacyRowOpensThePolicyPage() throws InterruptedException {
        StopwatchActivity activity = start();
        FragmentSettingsBinding binding = openSettings(activity);
        binding.actionItem.performClick();
        // Robolectric records the started intent instead of launching anything, and it is read
        // back here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data must equal the policy_url string resource exactly.
        assertEquals(activity.getString(R.string.policy_url), intent.getDataString());
    }
}
