/*
 * Checks what happens when timers expire with no activity on screen. Two one-second timers run
 * out, each posts a finished notification, and the alarm sound starts. Relaunching the activity
 * with the Tea notification's full-screen intent must show a dialog listing both timers. Closing
 * the dialog stops the sound and leaves two history entries. TimerServiceTestBase supplies app,
 * timers, and the notification, ringing and historyCount helpers used here.
 */
package com.elriro.stopwatch.feature.expired.timers;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.timer.TimerServiceTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Two timers run out while the app is in the background; the finished notification's full-screen
 * intent (the deep link stopwatch-app://timers/expired) opens the expired-timers dialog over the
 * main screen, which lists both; closing it stops the alarm and archives them (history entries).
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTimersDialogTest extends TimerServiceTestBase {
    /**
     * Searches depth-first through every fragment manager below the given one, because the dialog
     * can sit in a nested host. Fragments without a view are skipped, so null means no dialog is
     * on screen.
     */
    private static ExpiredTimersDialogFragment dialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ExpiredTimersDialogFragment && fragment.getView() != null) {
                return (ExpiredTimersDialogFragment) fragment;
            }
            ExpiredTimersDialogFragment inner = dialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void theDeepLinkListsTheFinishedTimersAndClosingStopsTheAlarm() throws Exception {
        // Pausing and stopping first means both timers expire while no activity is showing.
        app.pause().stop();
        startTimer(1_000L, "Tea");
        startTimer(1_000L, "Eggs");
        settle(() -> notification("Tea is complete") != null && notification("Eggs is complete") != null && ringing() != null);
        // ringing names the sound being played. With default settings, that sound is
        // softbell_alarm.
        assertEquals("softbell_alarm", ringing());

        app.restart().resume();
        // The intent saved in the Tea notification's full-screen PendingIntent is delivered to the
        // restarted activity as a new intent.
        app.newIntent(shadowOf(notification("Tea is complete").fullScreenIntent).getSavedIntent());
        settle(() -> dialog(app.get().getSupportFragmentManager()) != null
                && ((RecyclerView) dialog(app.get().getSupportFragmentManager()).getView().findViewById(R.id.recycler_view)).getChildCount() == 2);
        ExpiredTimersDialogFragment dialog = dialog(app.get().getSupportFragmentManager());
        assertNotNull("the deep link opens the expired-timers dialog", dialog);
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        // Rows keep the order in which the timers were started: Tea, then Eggs.
        assertEquals(2, list.getChildCount());
        assertEquals("Tea", ((TextView) list.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        assertEquals("Eggs", ((TextView) list.getChildAt(1).findViewById(R.id.text_title)).getText().toString());
        // The dialog takes the finished notifications down; the alarm rings on while it shows.
        settle(() -> notification("Tea is complete") == null);
        assertNull(notification("Tea is complete"));
        assertNotNull(ringing());

        dialog.getView().findViewById(R.id.close).performClick();
        // The wait covers three results of the close together: the dialog gone, both history
        // entries written, and the sound stopped.
        settle(() -> dialog(app.get().getSupportFragmentManager()) == null && historyCount() == 2 && ringing() == null);
        assertNull(dialog(app.get().getSupportFragmentManager()));
        assertNull("closing stops the alarm", ringing());
        assertEquals(2, historyCount());
        // After closing, the first timer in the list is back in the Reset state.
        assertEquals(TimerState.Reset, timers.getTimers().get(0).getState());
    }
}
