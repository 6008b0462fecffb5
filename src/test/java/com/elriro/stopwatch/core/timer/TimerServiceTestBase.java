/*
 * Brings the app up on its main screen with the timer service created, notifications allowed and
 * every media player the app makes recorded, for timer service tests to build on. A test starts
 * timers through startTimer, then reads the posted notifications with notification and actions,
 * acts on them with tap, checks the alarm with ringing and counts stored history rows with
 * historyCount. setUp sets the permission and the media player hooks before the app starts, so
 * nothing the start-up posts or plays is missed. tearDown destroys the service and resets
 * settings, so each test starts from the same state.
 */
package com.elriro.stopwatch.core.timer;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.database.StopwatchDatabase;
import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.model.timer.TimerState;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.home.QuickTimerStartTest;
import app.storage.TimersLocalDataSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Test support for the timer service's tests: the app on its main screen with the timer service
 * running, notifications allowed, the media players that the app makes, the timers' data source.
 */
public abstract class TimerServiceTestBase {
    public ActivityController<StopwatchActivity> app;
    public ServiceController<TimerService> service;
    public TimersLocalDataSource timers;
    public final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws InterruptedException {
        // Granted before the app starts, so the notifications that the service posts reach the
        // shadow NotificationManager that notification() reads.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The placeholder alarm sounds are half-second beeps.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Every player the app creates is added to players, which ringing() scans; JUnit makes a
        // new instance per test, so the list starts empty each time.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        app = MainScreenStart.startToMain();
        // The activity asks for the service on resume; under Robolectric the test starts it.
        service = Robolectric.buildService(TimerService.class).create();
        // The data source that Home observes, so timers started here are the ones the service and
        // the UI see.
        timers = QuickTimerStartTest.timers(MainScreenStart.homeFragment(app.get()));
    }

    @After
    public void tearDown() throws InterruptedException {
        // The service goes first, then settings are reset, so the next test's setUp meets neither
        // a live service nor changed settings.
        service.destroy();
        MainScreenStart.resetSettings();
    }

    public Timer startTimer(long millis, String title) throws Exception {
        return startTimer(timers, millis, title);
    }

    /**
     * Starts a timer in the data source as its callers do, off the main thread: the new list goes
     * to collectors on the main thread, which the test's thread is.
     */
    @SuppressWarnings("unchecked")
    public static Timer startTimer(TimersLocalDataSource timers, long millis, String title) throws InterruptedException {
        // The suspending createTimer is run on the IO dispatcher through a raw Function2, with the
        // lambda's second argument passed on as its Continuation; the call does not wait, so the
        // list is polled below.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (scope, cont) -> timers.createTimer(millis, title, false, true, (Continuation) cont));
        // Waits until a timer with this title shows in the list that the main-thread collectors
        // update.
        settle(() -> timers.getTimers().stream().anyMatch(timer -> timer.getTitle().equals(title)));
        // With duplicate titles the first match is returned; if settle gave up before the timer
        // appeared, orElseThrow fails the test here.
        return timers.getTimers().stream().filter(timer -> timer.getTitle().equals(title)).findFirst().orElseThrow();
    }

    /**
     * Scans all posted notifications and returns the first whose EXTRA_TITLE equals title, else
     * null.
     */
    public static Notification notification(String title) {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        return null;
    }

    /**
     * Joins the action titles in order, each in brackets: actions "Pause" and "Stop" give
     * "[Pause][Stop]", and no actions give "".
     */
    public static String actions(Notification notification) {
        StringBuilder titles = new StringBuilder();
        for (Notification.Action action : notification.actions) {
            titles.append('[').append(action.title).append(']');
        }
        return titles.toString();
    }

    /** Acts on a notification's action as Android does: its intent reaches the service's onStartCommand. */
    public void tap(Notification notification, String action) {
        for (Notification.Action each : notification.actions) {
            if (action.contentEquals(each.title)) {
                // The saved Intent of the action's PendingIntent is delivered to onStartCommand
                // with flags 0 and start id 1, as a real tap would deliver it.
                service.withIntent(shadowOf(each.actionIntent).getSavedIntent()).startCommand(0, 1);
                return;
            }
        }
        // Reached only when no action title matches, so a misspelt action fails loudly instead of
        // doing nothing.
        throw new AssertionError("no action " + action);
    }

    /** The sound that a player is ringing (started, or in the pause between two plays), else null. */
    public String ringing() {
        Context context = ApplicationProvider.getApplicationContext();
        for (ShadowMediaPlayer player : players) {
            // The first player that is started or between two plays decides the answer; later
            // players are not looked at.
            if (player.getState() == ShadowMediaPlayer.State.STARTED || player.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED) {
                for (String name : new String[]{"softbell_alarm", "early_morning"}) {
                    // Each known sound's raw resource id is looked up by name and turned into an
                    // android.resource URI, whose DataSource is compared with the player's.
                    int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
                    if (DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + id)).equals(player.getDataSource())) {
                        return name;
                    }
                }
                // A ringing player whose source matches neither named sound still counts as
                // ringing.
                return "another sound";
            }
        }
        return null;
    }

    public static int historyCount() {
        Context context = ApplicationProvider.getApplicationContext();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(StopwatchDatabase.NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM histories", null)) {
            // Reads the COUNT(*) row of the histories table in the read-only database; -1 if the
            // cursor has no row. The try block closes the cursor and the database.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }
}
