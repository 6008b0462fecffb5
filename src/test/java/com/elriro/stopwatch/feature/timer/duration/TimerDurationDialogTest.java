/*
 * Drives the timer's ring-duration dialog through the app's navigation controller and checks a
 * full round trip. A fresh install shows one minute checked. Picking five minutes and saving
 * closes the dialog and stores 300000 ms. Opening the dialog again shows five minutes checked. The
 * stored settings come through MainScreenStart, and they are reset after the test.
 */
package com.elriro.stopwatch.feature.timer.duration;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The ring-duration dialog at its destination in the app's graph (the settings screen's action
 * opens it): the stored duration is checked, a choice is saved in the settings in milliseconds and
 * shows again when the dialog is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerDurationDialogTest {
    @After
    public void tearDown() throws InterruptedException {
        // Resetting keeps the five minutes saved here out of later tests, whose first check
        // expects a fresh install's one minute.
        MainScreenStart.resetSettings();
    }

    /**
     * Searches depth-first through each fragment and then its child fragments, because the dialog
     * may sit under another fragment's child manager. Only an instance with a view counts, so a
     * dialog already torn down after saving reads as null.
     */
    private static TimerDurationDialogFragment dialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof TimerDurationDialogFragment && fragment.getView() != null) {
                return (TimerDurationDialogFragment) fragment;
            }
            TimerDurationDialogFragment inner = dialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static long storedDuration() throws InterruptedException {
        return MainScreenStart.storedSettings().getTimerDuration();
    }

    @Test
    public void theChosenRingDurationIsStoredAndShowsAgain() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        MainScreenStart.appNavController(activity).navigate(R.id.timer_duration_dialog);
        // The value -1 is RadioGroup's "nothing checked", so this waits until the dialog exists
        // and has applied the stored choice.
        settle(() -> dialog(manager) != null && ((RadioGroup) dialog(manager).getView().findViewById(R.id.radio_group_timer_duration)).getCheckedRadioButtonId() != -1);
        RadioGroup group = dialog(manager).getView().findViewById(R.id.radio_group_timer_duration);
        assertEquals("a fresh install rings a minute", R.id.radio_button_1_minute, group.getCheckedRadioButtonId());

        group.findViewById(R.id.radio_button_5_minutes).performClick();
        // Save is looked up through dialog(manager) again rather than through the group.
        dialog(manager).getView().findViewById(R.id.button_save).performClick();
        settle(() -> dialog(manager) == null);
        assertNull("saving closes the dialog", dialog(manager));
        // Five minutes in the settings' unit: 5 × 60 × 1000 = 300000 ms.
        assertEquals(300_000L, storedDuration());

        // A second navigation builds a new dialog, so its checked button can only come from the
        // stored value.
        MainScreenStart.appNavController(activity).navigate(R.id.timer_duration_dialog);
        settle(() -> dialog(manager) != null && ((RadioGroup) dialog(manager).getView().findViewById(R.id.radio_group_timer_duration)).getCheckedRadioButtonId() != -1);
        assertNotNull(dialog(manager));
        assertEquals(R.id.radio_button_5_minutes, ((RadioGroup) dialog(manager).getView().findViewById(R.id.radio_group_timer_duration)).getCheckedRadioButtonId());
    }
}
