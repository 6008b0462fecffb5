/*
 * Checks the app's Room database from end to end under Robolectric. Each test opens the named
 * on-disk database through open(), which adds every migration and the seed callback. The tests
 * then work on it through the app's data sources and repositories, with every suspending call
 * routed through run(). timers() builds a TimersLocalDataSource whose own scope is cancelled and
 * whose state is first loaded from the database. Closing and reopening the same file shows what
 * survives a restart, and a version-1 schema written by hand exercises the migration path.
 */
package app.storage;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.db.migrations.AppMigrations;
import app.db.migrations.SeedDataCallback;
import app.dispatch2.DispatchersProvider;
import app.error.DuplicateNameException;
import com.elriro.stopwatch.core.database.StopwatchDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds on the file named StopwatchDatabase.NAME in the app's database directory, so a second
     * call after close() reads what the first wrote. Main-thread queries are allowed because the
     * tests call the DAOs directly on the test thread.
     */
    private StopwatchDatabase open() {
        return Room.databaseBuilder(context, StopwatchDatabase.class, StopwatchDatabase.NAME)
                .addMigrations(AppMigrations.all).addCallback(new SeedDataCallback())
                .allowMainThreadQueries().build();
    }

    /**
     * The block receives the coroutine scope and the continuation, passes the continuation to one
     * suspending call and returns what that call returns. runBlocking holds the test thread until
     * the call completes. The cast to T is unchecked, so a wrong target type fails where the
     * caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<Object, Object, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private TimersLocalDataSource timers(StopwatchDatabase db) throws Exception {
        TimersLocalDataSource source = new TimersLocalDataSource(db.timerDao(), db.favoriteDao(), new DispatchersProvider());
        // Cancelling the source's own scope right after construction stops any work it launches
        // there, so only the test's direct calls change it. loadTimers must then run before
        // getTimer or nextAvailableId can see stored rows.
        CoroutineScopeKt.cancel(source.getScope(), null);
        run((s, c) -> source.loadTimers((kotlin.coroutines.Continuation) c));
        return source;
    }

    @Test
    public void dataSurvivesReopen() throws Exception {
        StopwatchDatabase db = open();
        TimersLocalDataSource timers = timers(db);
        timers.addTimer(5, "Tea", 60000L, false);
        // saveTimers writes the in-memory timer added just above; after the reopen, only what
        // reached the database can be read.
        timers.saveTimers();
        app.explore.FavoriteLocalDataSource favorites = new FavoriteRepository(db.favoriteDao());
        run((s, c) -> favorites.insert(60000L, "Run", "Sport", 0xFF0000, "red", -1, "Timer", (kotlin.coroutines.Continuation) c));
        new HistoryDataSource(db.historyDao()).addHistory("Tea", 60000L, 1L, "Finished", "Timer", 60000L, 2L, 0, 3L);
        run((s, c) -> new WorldClockRepository(db.worldClockDao()).updateWorldClock(1, true, (kotlin.coroutines.Continuation) c));
        // The test expects insertTimer to return true for 120000 here, while rulesAndFreshInstall
        // expects false for 60000 on a fresh install.
        assertTrue(run((s, c) -> new TimerRepository(db.quickTimerDao()).insertTimer(120000L, (kotlin.coroutines.Continuation) c)));
        db.close();

        // The same file is reopened, and each check below reads back one of the five stores
        // written above. The quick-timer count is 7: the 6 a fresh install has plus the one
        // inserted.
        StopwatchDatabase again = open();
        assertEquals("Tea", timers(again).getTimer(5).getTitle());
        assertEquals(1, ((java.util.List<?>) run((s, c) -> new FavoriteRepository(again.favoriteDao()).getAll((kotlin.coroutines.Continuation) c))).size());
        assertEquals("Tea", new HistoryDataSource(again.historyDao()).getAll().get(0).title);
        java.util.List<app.domain.WorldClock> selected = run((s, c) -> new WorldClockRepository(again.worldClockDao()).getSelectedWorldClocks((kotlin.coroutines.Continuation) c));
        assertEquals(1, selected.get(0).getId());
        assertEquals(7, ((java.util.List<?>) run((s, c) -> new TimerRepository(again.quickTimerDao()).getAllTimers((kotlin.coroutines.Continuation) c))).size());
        again.close();
    }

    @Test
    public void migratesFromVersionOne() throws Exception {
        // Writes a version-1 schema by hand, with one row each in timers, favorites and laps. It
        // then sets user_version to 1, so open() runs the migrations from version one instead of
        // creating a new schema.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(StopwatchDatabase.NAME), null);
        old.execSQL("CREATE TABLE timers (id INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, durationMillis INTEGER NOT NULL, scheduleAt INTEGER NOT NULL, state TEXT NOT NULL, type TEXT NOT NULL, timePassedMillis INTEGER NOT NULL, lastCalculationTimestamp INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, time INTEGER NOT NULL, end_sound TEXT NOT NULL, color_value INTEGER NOT NULL, color_name TEXT NOT NULL, category TEXT NOT NULL)");
        old.execSQL("CREATE TABLE laps (id INTEGER PRIMARY KEY AUTOINCREMENT, startTime INTEGER NOT NULL, endTime INTEGER NOT NULL)");
        old.execSQL("INSERT INTO timers VALUES (4, 'Tea', 60000, 0, 'Paused', 'Timer', 1000, 0)");
        old.execSQL("INSERT INTO favorites (name, time, end_sound, color_value, color_name, category) VALUES ('Tea', 60000, 'bell', 1, 'red', 'Home')");
        old.execSQL("INSERT INTO laps (startTime, endTime) VALUES (1, 2)");
        old.setVersion(1);
        old.close();

        StopwatchDatabase db = open();
        // The old rows must still be readable after migration: the timer by its id 4, the favorite
        // by name, and the single lap. The favorite's timerType must come out as "Timer" although
        // version one had no such column.
        assertEquals("Tea", timers(db).getTimer(4).getTitle());
        app.model.FavoriteEntity favorite = run((s, c) -> db.favoriteDao().findByName("Tea", (kotlin.coroutines.Continuation) c));
        assertEquals("Timer", favorite.timerType);
        assertEquals(1, ((java.util.List<?>) run((s, c) -> db.lapsDao().getAll((kotlin.coroutines.Continuation) c))).size());
        // Migration also brings in the same world-clock and quick-timer rows a fresh install gets
        // (418 and 6), while explores start empty.
        assertEquals(418, ((java.util.List<?>) run((s, c) -> db.worldClockDao().getAll((kotlin.coroutines.Continuation) c))).size());
        assertEquals(6, ((java.util.List<?>) run((s, c) -> db.quickTimerDao().getAll((kotlin.coroutines.Continuation) c))).size());
        assertTrue(((java.util.List<?>) run((s, c) -> db.exploreDao().findAllExplores((kotlin.coroutines.Continuation) c))).isEmpty());
        db.close();
    }

    @Test
    public void rulesAndFreshInstall() throws Exception {
        StopwatchDatabase db = open();
        // A fresh install starts with 418 world clocks and 6 quick timers, and inserting a 60000
        // quick timer is refused with false.
        assertEquals(418, ((java.util.List<?>) run((s, c) -> new WorldClockRepository(db.worldClockDao()).getWorldClocks((kotlin.coroutines.Continuation) c))).size());
        TimerRepository quick = new TimerRepository(db.quickTimerDao());
        assertEquals(6, ((java.util.List<?>) run((s, c) -> quick.getAllTimers((kotlin.coroutines.Continuation) c))).size());
        assertFalse(run((s, c) -> quick.insertTimer(60000L, (kotlin.coroutines.Continuation) c)));

        app.explore.FavoriteLocalDataSource favorites = new FavoriteRepository(db.favoriteDao());
        int id = run((s, c) -> favorites.insert(1000L, "Run", "Sport", 1, "red", -1, "Timer", (kotlin.coroutines.Continuation) c));
        // A second favorite with the same name is rejected with DuplicateNameException, even
        // though its time differs.
        assertThrows(DuplicateNameException.class, () -> run((s, c) -> favorites.insert(2000L, "Run", "Sport", 1, "red", -1, "Timer", (kotlin.coroutines.Continuation) c)));

        TimersLocalDataSource timers = timers(db);
        // The test expects nextAvailableId to be the inserted favorite's id plus 4; with a
        // favorite id of 1 that gives 5.
        assertEquals(id + 4, (int) (Integer) run((s, c) -> timers.nextAvailableId((kotlin.coroutines.Continuation) c)));
        timers.addTimer(9, "Tea", 60000L, false);
        // Deleting timer 9 leaves it where restoreTimer can bring it back. A second restoreTimer,
        // with nothing left to restore, must not add a copy, so exactly one timer remains.
        run((s, c) -> timers.deleteTimer(9, (kotlin.coroutines.Continuation) c));
        timers.restoreTimer();
        assertFalse(timers.getTimer(9).isRemoved());
        timers.restoreTimer();
        assertEquals(1, timers.getTimers().size());
        db.close();
    }

    @Test
    public void repositories() throws Exception {
        StopwatchDatabase db = open();
        // The quick-timer list from loadQuickTimers starts with the add item, and the first real
        // entry reports duration 1.
        java.util.List<com.elriro.stopwatch.core.model.ZalsaTixItem> quick = run((s, c) -> new app.favorites.ZalsaTixRepositoryImpl(new TimerRepository(db.quickTimerDao())).loadQuickTimers((kotlin.coroutines.Continuation) c));
        assertTrue(quick.get(0).isAddItem());
        assertEquals(1, quick.get(1).getDuration());

        LapRepository laps = new LapRepository(db.lapsDao());
        // Two laps are stored: 0–1000 and 1000–3000. The first emission of LapsDataSource's flow
        // must list the later lap first, numbered 2 and ending at 3000.
        run((s, c) -> laps.insertLap(0L, 1000L, (kotlin.coroutines.Continuation) c));
        run((s, c) -> laps.insertLap(1000L, 3000L, (kotlin.coroutines.Continuation) c));
        TimersLocalDataSource timers = timers(db);
        java.util.List<com.elriro.stopwatch.core.model.LapItem> items = run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(new app.data.repo.LapsDataSource(new app.favorites.StopwatchRepositoryImpl(timers, laps), 1).createFlow(), (kotlin.coroutines.Continuation) c));
        assertEquals(2, items.get(0).getLapNumber());
        assertEquals(3000L, items.get(0).getEndTime());

        // The last argument true makes timer 7 a running one; TimerRepositoryImpl must report its
        // 60000 duration as max and its state as Running.
        timers.addTimer(7, "Tea", 60000L, true);
        com.elriro.stopwatch.core.model.RunningTimerItem tea = new app.favorites.TimerRepositoryImpl(timers, laps).getAllTimers().get(0);
        assertEquals(60000, tea.getMax());
        assertEquals(com.elriro.stopwatch.core.model.timer.TimerState.Running, tea.getState());
        db.close();
    }

    /** A created timer is stored at once; a deleted stopwatch starts again as a new one. */
    @Test
    public void createdTimersAreStoredAndADeletedStopwatchStartsAgain() throws Exception {
        StopwatchDatabase db = open();
        TimersLocalDataSource live = new TimersLocalDataSource(db.timerDao(), db.favoriteDao(), new DispatchersProvider());
        // Here the scope stays live, because createTimer stores through it. The loop polls the DAO
        // every 20 ms for up to 100 tries, about two seconds, and the scope is cancelled only
        // after a row appears or the wait ends.
        run((s, c) -> live.createTimer(60000L, "Tea", false, true, (kotlin.coroutines.Continuation) c));
        java.util.List<?> stored = java.util.Collections.emptyList();
        for (int i = 0; i < 100 && stored.isEmpty(); i++) {
            Thread.sleep(20);
            stored = run((s, c) -> db.timerDao().getAll((kotlin.coroutines.Continuation) c));
        }
        CoroutineScopeKt.cancel(live.getScope(), null);
        assertEquals(1, stored.size());

        TimersLocalDataSource timers = timers(db);
        // A stopwatch is started and its id 3 deleted; the next startStopwatch must hand out id 3
        // again and be found under it.
        timers.startStopwatch(true);
        run((s, c) -> timers.deleteTimer(3, (kotlin.coroutines.Continuation) c));
        assertEquals(3, timers.startStopwatch(true).getId());
        assertEquals(3, timers.getTimer(3).getId());
        db.close();
    }
}
