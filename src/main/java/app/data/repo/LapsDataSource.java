/*
 * Turns the held repository into a Flow chosen by kind. For kind 0, it maps the timers data
 * source's stopwatchEvents through toRunningStopwatchItem and adds a start action and a completion
 * action. For other kinds, it builds a Room observable query over the laps table and maps each
 * emitted list with toLapItems. Each createFlow call builds a new Flow.
 */
package app.data.repo;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.domain.WatchRepository;
import app.favorites.StopwatchRepositoryImpl;
import app.mapping.TimerMappingKt;
import app.model.LapEntity;
import app.storage.LongDelayCoroutine;
import app.storage.ShortDelayCoroutine;
import app.storage.TimersLocalDataSource;
import app.dao.TimeRangeDao;
import app.dao.TimeRangeQueryTask;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LapsDataSource {

    public final int kind;

    public final WatchRepository watchRepository;

    public LapsDataSource(WatchRepository watchRepository, int kind) {
        super();
        this.kind = kind;
        // The check runs before the repository is stored, so a null argument fails construction
        // with an exception naming watchRepository.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchRepository, "watchRepository");
        this.watchRepository = watchRepository;
    }

    // Kind 0 streams the current watch state; any other kind streams all recorded laps.
    public final Flow createFlow() {
        switch (this.kind) {
            case 0:
                // Both branches cast the repository to WatchRepositoryImpl and throw
                // ClassCastException for any other implementation.
                // While collected, the data source ticks every 20 ms instead of 500 ms.
                return FlowKt.onCompletion(FlowKt.onStart(FlowKt.map(((TimersLocalDataSource) ((StopwatchRepositoryImpl) this.watchRepository).timersDataSource).stopwatchEvents, (stopwatch, continuation) -> TimerMappingKt.toRunningStopwatchItem(stopwatch)), new ShortDelayCoroutine(2, null)), new LongDelayCoroutine(3, null));
            default:
                TimeRangeDao timeRangeDao = (TimeRangeDao) ((StopwatchRepositoryImpl) this.watchRepository).lapsDataSource.dao;
                // Zero bind arguments because the SQL has no placeholders.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM laps", 0);
                // With false, the query does not run in a transaction; the laps table name makes
                // Room re-run it and emit again whenever that table changes.
                return FlowKt.map(CoroutinesRoom.createFlow(timeRangeDao.database, false, new String[]{"laps"}, new TimeRangeQueryTask(timeRangeDao, query, 0)), (laps, continuation) -> TimerMappingKt.toLapItems((List<LapEntity>) laps));
        }
    }
}
