/*
 * Two activity launches share one TimerService created up front. The first launch taps a preset to
 * make a running timer. The second finds that timer's remove button on Home, closes it, checks the
 * histories table and the data source, then taps the snackbar action. Every asynchronous step is
 * awaited with settle.
 */
package app.home;

import static app.home.QuickTimerStartTest.clickable;
import static app.home.QuickTimerStartTest.timers;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.database.StopwatchDatabase;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.timer.TimerService;
import com.google.android.material.card.MaterialCardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import app.storage.TimersLocalDataSource;

/**
 * Closing a running timer on Home (its remove button) writes a history entry through the view
 * model's timer archiver and takes the card off Home; the snackbar's Undo brings it back. The entry
 * is read from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningTimerCloseTest {
    /**
     * Created at the start of the test, before any activity, and destroyed in tearDown after each
     * run.
     */
    private ServiceController<TimerService> service;

    @After
    public void tearDown() throws InterruptedException {
        service.destroy();
        MainScreenStart.resetSettings();
    }

    private static int historyCount(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM histories", null)) {
            // Returns -1 only if the count query yields no row, which keeps it apart from any real
            // count.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    @Test
    public void closingARunningTimerAddsAHistoryEntryAndUndoBringsItBack() throws Exception {
        service = Robolectric.buildService(TimerService.class).create();
        ActivityController<StopwatchActivity> first = MainScreenStart.startToMain();
        StopwatchActivity activity = first.get();
        settle(() -> clickable(activity.getWindow().getDecorView(), R.id.card_view_quick_timer, MaterialCardView.class) != null);
        // Taken from the first activity's Home but still read after the second start, so the test
        // relies on both screens using the same data source instance.
        TimersLocalDataSource timers = timers(MainScreenStart.homeFragment(activity));
        clickable(activity.getWindow().getDecorView(), R.id.card_view_quick_timer, MaterialCardView.class).performClick();
        settle(() -> !timers.getTimers().isEmpty());
        // The first activity is torn down completely before the second starts, so only one main
        // screen is alive when the remove button is searched for.
        first.pause().stop().destroy();

        // The next start lists the timer under running timers; its remove button closes it.
        StopwatchActivity second = MainScreenStart.startToMain().get();
        settle(() -> clickable(second.getWindow().getDecorView(), R.id.image_view_remove_timer, View.class) != null);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(second.getDatabasePath(StopwatchDatabase.NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Checked before the click, so the later count of one must come from closing the timer.
        assertEquals(0, historyCount(db));
        clickable(second.getWindow().getDecorView(), R.id.image_view_remove_timer, View.class).performClick();
        settle(() -> historyCount(db) == 1);
        try (Cursor cursor = db.rawQuery("SELECT title, duration_millis, type FROM histories", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Timer 1", cursor.getString(0));
            assertEquals(60_000L, cursor.getLong(1));
            // The entry keeps the preset's title and 60000 ms duration and has the type Timer.
            assertEquals("Timer", cursor.getString(2));
        }
        // The card goes with it; the snackbar's Undo puts the (reset) timer back.
        settle(() -> timers.getTimers().isEmpty());
        assertTrue(timers.getTimers().isEmpty());
        // The snackbar's action view is looked up in the second window by the Material library's
        // id.
        second.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        settle(() -> !timers.getTimers().isEmpty());
        assertEquals(TimerState.Reset, timers.getTimers().get(0).getState());
        db.close();
    }
}
