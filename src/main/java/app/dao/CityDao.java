/*
 * Serves world-clock rows from Room through suspend-style calls. Each method hands a Callable to
 * CoroutinesRoom.execute together with the continuation, so results come back through the
 * coroutine machinery. Reads build a RoomSQLiteQuery and pass it to a CityListQuery, which maps
 * the rows and releases the query. Writes run inside a transaction using the two shared statement
 * helpers made in the constructor.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.WorldClockEntity;

import java.util.List;

import kotlin.coroutines.Continuation;


public final class CityDao implements CityQueries {
    public final RoomDatabase db;
    public final FavoriteUpdateAdapter cityQueries;
    public final ParamStatement cityInsertAdapter;

    public CityDao(RoomDatabase c0_2Var) {
        this.db = c0_2Var;
        cityQueries = new FavoriteUpdateAdapter(this, c0_2Var, 1);
        cityInsertAdapter = new ParamStatement(this, c0_2Var, 4);
    }

    @Override
    public Object getAll(Continuation<? super List<WorldClockEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM world_clocks", 0);
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new CityListQuery(this, query, 0), continuation);
    }

    @Override
    public Object getSelected(Continuation<? super List<WorldClockEntity>> continuation) {
        // `order` is quoted because ORDER is an SQL keyword. The single placeholder is bound to 1
        // because selected is stored as an integer and read back as true for any nonzero value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM world_clocks WHERE selected = ? ORDER BY `order`", 1);
        query.bindLong(1, 1);
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new CityListQuery(this, query, 1), continuation);
    }

    @Override
    public Object update(WorldClockEntity worldClock, Continuation<? super kotlin.Unit> continuation) {
        // The true flag runs this as a transactional write. If handle throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls the change back.
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                cityQueries.handle(worldClock);
                db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object updateOrder(int id, int order, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new UpdateTimerStateCallable(this, order, id), continuation);
    }
}
