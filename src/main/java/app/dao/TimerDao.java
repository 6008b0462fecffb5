/*
 * Reads and writes the timers table through Room. Bulk insert and delete-all run synchronously
 * inside a transaction on the calling thread. deleteById and getAll hand Callables to
 * CoroutinesRoom.execute and return their results through a continuation. The constructor builds
 * the shared statements once, and deleteAll acquires and releases its statement around the work so
 * that later calls can reuse it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.model.TimerEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;


public final class TimerDao implements TimerQueries {
    public final RoomDatabase db;
    public final StatementAdapter statementAdapter;
    /**
     * Variant 0 removes every row. deleteByIdQuery is variant 1 and takes one id.
     */
    public final DeleteTimerQuery deleteAllQuery;
    public final DeleteTimerQuery deleteByIdQuery;

    public TimerDao(RoomDatabase db) {
        this.db = db;
        statementAdapter = new StatementAdapter(this, db, 11);
        deleteAllQuery = new DeleteTimerQuery(db, 0);
        deleteByIdQuery = new DeleteTimerQuery(db, 1);
    }

    /**
     * Blocking: callers run it off the main thread.
     */
    public final void insertAll(List<TimerEntity> timers) {
        // Room throws here if the thread is inside a suspending transaction. Checking before
        // beginTransaction means that a failure leaves no transaction open.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
            // so none of the list is kept rather than a prefix of it.
            statementAdapter.insert(timers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and handed back in finally after
        // endTransaction, so it is returned even when the delete fails.
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllQuery.release(statement);
        }
    }

    @Override
    public Object deleteById(int id, Continuation<? super kotlin.Unit> continuation) {
        // The true flag runs the delete as a transactional write, with the id passed through to
        // DeleteByIdTask.
        return CoroutinesRoom.execute(db, true, new DeleteByIdTask(this, id, 3), continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<TimerEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timers", 0);
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int durationMillis = CursorUtil.getColumnIndexOrThrow(cursor, "durationMillis");
                int scheduleAt = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleAt");
                int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int state = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int isNotified = CursorUtil.getColumnIndexOrThrow(cursor, "isNotified");
                int isFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                int timePassedMillis = CursorUtil.getColumnIndexOrThrow(cursor, "timePassedMillis");
                int lastCalculationTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastCalculationTimestamp");
                ArrayList<TimerEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Constructor arguments are read in the column order looked up above.
                    // isNotified and isFavorite are stored as integers and become true for any
                    // nonzero value.
                    result.add(new TimerEntity(cursor.getInt(id), cursor.getString(title), cursor.getLong(durationMillis), cursor.getLong(scheduleAt), cursor.getLong(createdAt), cursor.getString(state), cursor.getString(type), cursor.getInt(isNotified) != 0, cursor.getInt(isFavorite) != 0, cursor.getLong(timePassedMillis), cursor.getLong(lastCalculationTimestamp)));
                }
                return result;
            } finally {
                // The cursor is closed and the query released even if mapping throws. The released
                // query must not be run again.
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
