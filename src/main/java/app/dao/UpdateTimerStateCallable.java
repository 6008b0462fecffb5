package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the world-clock DAO's two-value update (ParamStatement 4): sets the `order` of the clock
 * with the given id.
 */
public final class UpdateTimerStateCallable implements Callable {
    public final CityDao dao;
    public final int order;
    public final int id;

    public UpdateTimerStateCallable(CityDao dao, int order, int id) {
        this.dao = dao;
        this.order = order;
        this.id = id;
    }

    @Override
    public final Object call() {
        CityDao dao = this.dao;
        // The statement comes from the DAO's cityInsertAdapter field, and its parameter 1 gets the
        // new order and parameter 2 the clock id.
        SharedSQLiteStatement statement = dao.cityInsertAdapter;
        RoomDatabase db = dao.db;
        androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, order);
        _stmt.bindLong(2, id);
        try {
            // The statement runs inside a transaction; n() comes before j() in the finally block,
            // so an exception from r() skips n().
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The statement goes back to its owner even when the transaction throws, so later
            // calls can reuse it.
            statement.release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
    }
}
