package app.data.repo;

import ah.a0_2;
import ah.y_2;
import b1.c0_2;
import cb.WatchRepository;
import d2.f0_2;
import app.favorites.WatchRepositoryImpl;
import app.storage.TimersLocalDataSource;
import app.storage.WatchErrorHandler;
import app.storage.WatchStateMapper;
import app.dao.TimeRangeDao;
import app.dao.TimeRangeQueryTask;

public final class LapsDataSource extends j6.FlowUseCase {

    public final int kind;

    public final WatchRepository watchRepository;

    public LapsDataSource(WatchRepository watchRepository, int kind) {
        super();
        this.kind = kind;
        // Rejects a null repository at construction.
        lg.a_2.n(watchRepository, "watchRepository");
        this.watchRepository = watchRepository;
    }

    // Kind 0 streams the current watch state; any other kind streams all recorded laps.
    public final ah.g_2 createFlow() {
        switch (this.kind) {
            case 0:
                // Both branches cast the repository to WatchRepositoryImpl and throw
                // ClassCastException for any other implementation.
                return new c0_2(new c0_2(new y_2(new a0_2(new WatchStateMapper(2, null), ((TimersLocalDataSource) ((WatchRepositoryImpl) this.watchRepository).localDataSource).watchState), new WatchErrorHandler(3, null)), 1), 9);
            default:
                TimeRangeDao timeRangeDao = (TimeRangeDao) ((WatchRepositoryImpl) this.watchRepository).lapsStorage.dao;
                f0_2 query = f0_2.d(0, "SELECT * FROM laps");
                // The laps table is passed as the watched table, so the flow re-runs the query
                // whenever laps changes.
                return new c0_2(new ah.j_2(new d2.e_2(false, timeRangeDao.db, new String[]{"laps"}, new TimeRangeQueryTask(timeRangeDao, query, 0), null)), 2);
        }
    }
}
