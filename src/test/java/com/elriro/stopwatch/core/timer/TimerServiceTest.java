/*
 * Runs TimerService with the app in the background through the ActivityController app and the
 * ServiceController service inherited from TimerServiceTestBase. Timers are started, then the
 * activity is paused and stopped. The tests then read the posted notifications, press their
 * actions, or hand intents straight to onStartCommand. Expiry tests first change the stored
 * settings through storeSettings. Every check polls with settle before asserting, because the
 * service and the timers work on the main looper and background dispatchers.
 */
package com.elriro.stopwatch.core.timer;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static com.elriro.stopwatch.MainScreenStart.storeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.widget.TextView;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.feature.timer.TimerFragment;
import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.model.timer.TimerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The timer service with the app in the background: a running timer's notification and its
 * actions (through onStartCommand), and a timer's expiry (finished notification, the chosen alarm
 * sound for the stored ring duration, the history entry once it is dismissed).
 */
@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest extends TimerServiceTestBase {
    @Test
    public void inTheBackgroundARunningTimerShowsItsNotificationWhosePausePausesIt() throws Exception {
        Timer timer = startTimer(60_000L, "Tea");
        settle(() -> timer.getState() == TimerState.Running);
        // Pausing and stopping the activity puts the app in the background, which is when the
        // running timer's notification is expected.
        app.pause().stop();
        settle(() -> notification("Tea") != null);
        Notification running = notification("Tea");
        assertNotNull("leaving the app shows the timer's notification", running);
        String text = running.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Just after the start, the elapsed part is under ten seconds, and the 60000 ms duration
        // shows as 0:01:00.
        assertTrue(text, text.matches("0:00:0\\d / 0:01:00"));
        assertEquals("[Pause][Stop]", actions(running));

        tap(running, "Pause");
        settle(() -> timer.getState() == TimerState.Paused);
        assertEquals(TimerState.Paused, timer.getState());
        settle(() -> "[Resume][Stop]".equals(actions(notification("Tea"))));
        assertEquals("[Resume][Stop]", actions(notification("Tea")));

        // Back in the app, the timer is still paused and its notification goes.
        app.restart().resume();
        // Coming back to the foreground must remove the notification without resuming the timer.
        settle(() -> notification("Tea") == null);
        assertNull(notification("Tea"));
        assertEquals(TimerState.Paused, timer.getState());
    }

    @Test
    public void tappingARunningTimersNotificationOpensItsScreen() throws Exception {
        Timer timer = startTimer(300_000L, "Tea");
        settle(() -> timer.getState() == TimerState.Running);
        app.pause().stop();
        settle(() -> notification("Tea") != null);
        // Robolectric records the activity start that sending the content intent causes, so the
        // next started activity is the tapped intent.
        notification("Tea").contentIntent.send();
        Application context = ApplicationProvider.getApplicationContext();
        Intent tapped = shadowOf(context).getNextStartedActivity();
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(tapped, 0);
        assertEquals("the notification's intent opens the app", StopwatchActivity.class.getName(), target.activityInfo.name);

        // As the system delivers it to the single-task activity (in a task of its own), whose
        // navigation then starts the task again for the deep link.
        tapped.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setClass(context, StopwatchActivity.class);
        app.restart();
        app.newIntent(tapped);
        app.resume();
        // The activity finishes itself in response to the deep link; the intent it starts next is
        // then used to build a fresh activity.
        settle(() -> app.get().isFinishing());
        Intent restarted = shadowOf(context).getNextStartedActivity();
        app.pause().stop().destroy();
        app = Robolectric.buildActivity(StopwatchActivity.class, restarted).setup();
        StopwatchActivity opened = app.get();
        settle(() -> MainScreenStart.currentScreen(opened) instanceof TimerFragment && MainScreenStart.currentScreen(opened).getView() != null);
        TimerFragment screen = (TimerFragment) MainScreenStart.currentScreen(opened);
        // The opened screen must belong to the tapped timer, by both id and title, and the timer
        // keeps running.
        assertEquals(timer.getId(), screen.getViewModel().getTimerId());
        assertEquals("Tea", ((TextView) screen.requireView().findViewById(R.id.text_view_timer_title)).getText().toString());
        assertEquals(TimerState.Running, timer.getState());
    }

    /** The service's action switch: the action's name picks the branch, the extras the timers. */
    @Test
    public void notificationActionsReachTheTimers() throws Exception {
        Timer tea = startTimer(60_000L, "Tea");
        Timer eggs = startTimer(60_000L, "Eggs");
        settle(() -> tea.getState() == TimerState.Running && eggs.getState() == TimerState.Running);
        send("Pause", tea.getId());
        settle(() -> tea.getState() == TimerState.Paused);
        assertEquals(TimerState.Paused, tea.getState());
        send("Resume", tea.getId());
        settle(() -> tea.getState() == TimerState.Running);
        assertEquals(TimerState.Running, tea.getState());

        // A command without a timer id changes nothing.
        service.withIntent(new Intent(ApplicationProvider.getApplicationContext(), TimerService.class).setAction("Pause")).startCommand(0, 1);
        // There is no change to wait for, so a fixed 200 ms passes before checking the timer is
        // still running.
        MainScreenStart.pass(200);
        assertEquals(TimerState.Running, tea.getState());

        // Stop writes the timer's history entry.
        send("Stop", tea.getId());
        settle(() -> historyCount() == 1);
        assertEquals(1, historyCount());

        // Reset all resets every timer it lists.
        Intent resetAll = new Intent(ApplicationProvider.getApplicationContext(), TimerService.class).setAction("ResetAll").putExtra("timer_id", 2147483646);
        // The ids go in timers_ids as an integer array list; both listed timers must end in Reset.
        resetAll.putIntegerArrayListExtra("timers_ids", new ArrayList<>(List.of(tea.getId(), eggs.getId())));
        service.withIntent(resetAll).startCommand(0, 1);
        settle(() -> tea.getState() == TimerState.Reset && eggs.getState() == TimerState.Reset);
        assertEquals(TimerState.Reset, tea.getState());
        assertEquals(TimerState.Reset, eggs.getState());
    }

    private void send(String action, int timerId) {
        // Delivers an intent with the action and a timer_id extra straight to onStartCommand,
        // without a notification.
        service.withIntent(new Intent(ApplicationProvider.getApplicationContext(), TimerService.class).setAction(action).putExtra("timer_id", timerId)).startCommand(0, 1);
    }

    @Test
    public void anExpiredTimerRingsTheChosenSoundForTheRingDurationAndDismissWritesItsHistory() throws Exception {
        // A 2000 ms ring duration and the EARLY_MORNING sound are stored before a 1000 ms timer
        // starts.
        storeSettings(settings -> settings.setSelectedAlarmSoundId("EARLY_MORNING").setTimerDuration(2_000L));
        app.pause().stop();
        startTimer(1_000L, "Tea");
        settle(() -> notification("Tea is complete") != null);
        Notification finished = notification("Tea is complete");
        assertNotNull("the finished notification", finished);
        assertEquals("[Repeat][Dismiss]", actions(finished));
        // The full-screen intent must carry the expired-timers deep link as its data.
        assertEquals(Uri.parse("stopwatch-app://timers/expired"), shadowOf(finished.fullScreenIntent).getSavedIntent().getData());
        settle(() -> ringing() != null);
        assertEquals("early_morning", ringing());

        // It rings no longer than the stored ring duration.
        MainScreenStart.pass(2_600);
        // 2600 ms is past the 2000 ms ring duration, so nothing plays by then. History stays empty
        // until the notification is dismissed.
        assertNull(ringing());
        assertEquals(0, historyCount());

        tap(finished, "Dismiss");
        settle(() -> historyCount() == 1);
        assertEquals(1, historyCount());
        assertNull(notification("Tea is complete"));
    }

    @Test
    public void anUnreadableSoundRingsNothingAndTheTimerStillFinishes() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        int id = context.getResources().getIdentifier("early_morning", "raw", context.getPackageName());
        // Looks up the early_morning raw resource and registers an IOException for its
        // android.resource URI with ShadowMediaPlayer, so using it as a data source fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + id)), new IOException("unreadable"));
        storeSettings(settings -> settings.setSelectedAlarmSoundId("EARLY_MORNING"));
        finishesRingingNothing();
    }

    @Test
    public void noAlarmSoundModeRingsNothing() throws Exception {
        storeSettings(settings -> settings.setNoAlarmSoundMode(true));
        finishesRingingNothing();
    }

    /** A timer of a second, with the app left, finishes with its notification and no sound. */
    private void finishesRingingNothing() throws Exception {
        app.pause().stop();
        startTimer(1_000L, "Tea");
        settle(() -> notification("Tea is complete") != null);
        assertNotNull(notification("Tea is complete"));
        // After the finished notification appears, another 500 ms pass and still nothing may be
        // playing.
        MainScreenStart.pass(500);
        assertNull(ringing());
    }
}
