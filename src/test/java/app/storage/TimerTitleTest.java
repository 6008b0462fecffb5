/*
 * Checks the default title for a new timer on an in-memory database whose data source has its
 * scope cancelled, so only the direct addTimer calls change its list.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dispatch2.DispatchersProvider;
import com.elriro.stopwatch.core.database.StopwatchDatabase;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The title a quick timer gets: the next number after the highest "Timer N", compared as numbers. */
@RunWith(RobolectricTestRunner.class)
public class TimerTitleTest {
    @Test
    public void nextTitleCountsOnFromTheHighestNumber() {
        StopwatchDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StopwatchDatabase.class).allowMainThreadQueries().build();
        TimersLocalDataSource timers = new TimersLocalDataSource(db.timerDao(), db.favoriteDao(), new DispatchersProvider());
        CoroutineScopeKt.cancel(timers.getScope(), null);
        assertEquals("Timer 1", timers.nextTimerTitle());
        timers.addTimer(4, "Timer 2", 1000L, false);
        timers.addTimer(5, "Timer 10", 1000L, false);
        timers.addTimer(6, "Timer 10 min", 1000L, false);
        // With "Timer 2", "Timer 10" and "Timer 10 min" present, the next title is "Timer 11". 10
        // is taken as the highest although "2" sorts after "10" as text.
        assertEquals("Timer 11", timers.nextTimerTitle());
        db.close();
    }
}
