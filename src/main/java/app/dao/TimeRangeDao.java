/*
 * Suspend DAO for the laps table: insert writes one LapEntity through clearStatement inside a
 * transaction, getAll reads all rows through TimeRangeQueryTask, and deleteAll runs
 * updateStatement inside a transaction. Each is submitted through CoroutinesRoom.execute, with the
 * writes flagged as transactional.
 */
package app.dao;


import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LapEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TimeRangeDao implements LapsDao {
  public final StatementAdapter clearStatement;
  public final RoomDatabase database;
  public final ParamStatement updateStatement;

  public TimeRangeDao(RoomDatabase database) {
    this.database = database;
    this.clearStatement = new StatementAdapter(this, database, 9);
    this.updateStatement = new ParamStatement(this, database, 3);
  }

  @Override
  public Object insert(LapEntity lap, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, () -> {
      this.database.beginTransaction();
      try {
        this.clearStatement.insert(lap);
        this.database.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        this.database.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<LapEntity>> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM laps", 0);
    // Kind 1 releases the query once the rows are read, fitting a one-shot call.
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new TimeRangeQueryTask(this, query, 1), continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, () -> {
      // Acquired before the transaction and released in finally after endTransaction, so it goes
      // back to the shared statement even if the delete throws.
      SupportSQLiteStatement statement = this.updateStatement.acquire();
      this.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        this.database.endTransaction();
        this.updateStatement.release(statement);
      }
    }, continuation);
  }
}
