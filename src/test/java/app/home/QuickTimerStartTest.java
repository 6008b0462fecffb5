/*
 * Follows a quick timer from Home to the database. The test starts the main screen, checks that
 * the activity asked for TimerService, creates that service itself and taps the first preset card.
 * It then follows the new timer first in the view model's data source and, after the activity and
 * service are destroyed, in the timers table. clickable and timers are public static so that
 * RunningTimerCloseTest can reuse them.
 */
package app.home;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.database.StopwatchDatabase;
import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.timer.TimerService;
import com.elriro.stopwatch.feature.home.HomeFragment;
import com.google.android.material.card.MaterialCardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import app.favorites.TimerRepositoryImpl;
import app.storage.TimersLocalDataSource;

/**
 * Tapping a quick-timer preset on Home starts a timer; the timer service, which the activity
 * starts, writes it to the database when it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickTimerStartTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /** The first visible view with this id that takes clicks and is of this type. */
    public static View clickable(View view, int id, Class<? extends View> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id && view.hasOnClickListeners() && type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), id, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The timers that Home's view model works on. */
    public static TimersLocalDataSource timers(HomeFragment home) {
        // Goes from the fragment's view model through two repository layers to the local data
        // source. Each cast throws if the graph wires in other types.
        return (TimersLocalDataSource) ((TimerRepositoryImpl) home.getViewModel().timerRepository.timerRepository).timersDataSource;
    }

    @Test
    public void tappingAPresetStartsATimerThatTheServiceSaves() throws Exception {
        ActivityController<StopwatchActivity> controller = MainScreenStart.startToMain();
        StopwatchActivity activity = controller.get();
        // The activity asks for the timer service on resume; under Robolectric the test starts it.
        assertEquals(TimerService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class).create();
        // The first card of the row is "+" (an image); the presets after it are cards.
        settle(() -> clickable(activity.getWindow().getDecorView(), R.id.card_view_quick_timer, MaterialCardView.class) != null);
        TimersLocalDataSource timers = timers(MainScreenStart.homeFragment(activity));

        clickable(activity.getWindow().getDecorView(), R.id.card_view_quick_timer, MaterialCardView.class).performClick();
        // The timer reaches the data source asynchronously after the click.
        settle(() -> !timers.getTimers().isEmpty());
        assertEquals(1, timers.getTimers().size());
        Timer timer = timers.getTimers().get(0);
        assertEquals("Timer 1", timer.getTitle());
        assertEquals(60_000L, timer.getDurationMillis());
        // Either state is accepted, because the new timer may already be running or only scheduled
        // when it is read.
        assertTrue(timer.getState() == TimerState.Started || timer.getState() == TimerState.Scheduled);

        controller.pause().stop().destroy();
        service.destroy();
        // Opened read-only on the app's database file, as a connection separate from the app's
        // own.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(StopwatchDatabase.NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The row is written asynchronously after destroy, so the count is polled until it is
        // exactly one.
        settle(() -> {
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM timers", null)) {
                return cursor.moveToFirst() && cursor.getInt(0) == 1;
            }
        });
        try (Cursor cursor = db.rawQuery("SELECT id, title, durationMillis FROM timers", null)) {
            assertTrue(cursor.moveToFirst());
            // The stored id must match the in-memory timer's, which shows the row is that timer
            // and not a new one.
            assertEquals(timer.getId(), cursor.getInt(0));
            assertEquals("Timer 1", cursor.getString(1));
            assertEquals(60_000L, cursor.getLong(2));
        }
        db.close();
    }
}
