/*
 * Suspend and Flow DAO for the quick_timers table, mapping rows to DurationEntity by
 * duration_millis. observeAll returns a Flow that reruns DurationQueryTask kind 0 when
 * quick_timers changes, getAll reads once with kind 1, insert goes through updateStatement in a
 * transaction, and deleteByDuration binds the duration into deleteStatement. Both read paths order
 * rows by duration_millis ascending.
 */
package app.dao;


import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DurationEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class ZalsaTixDao implements DurationPresetHolder, ZalsaTixQueries {
  public final RoomDatabase database;
  public final ZalsaTixStatement deleteStatement;
  public final StatementAdapter updateStatement;

  public ZalsaTixDao(RoomDatabase database) {
    this.database = database;
    this.updateStatement = new StatementAdapter(this, database, 10);
    this.deleteStatement = new ZalsaTixStatement(database, 0);
    new ZalsaTixStatement(database, 1);
  }

  @Override
  public Flow<List<DurationEntity>> observeAll() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quick_timers ORDER BY duration_millis", 0);
    // The table list tells Room which table's changes rerun the query; the query stays acquired
    // across runs and is released by the task's finalize.
    return CoroutinesRoom.createFlow(this.database, false, new String[] {"quick_timers"}, new DurationQueryTask(this, query, 0));
  }

  @Override
  public Object getAll(Continuation<? super List<DurationEntity>> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quick_timers ORDER BY duration_millis", 0);
    // Kind 1 releases the query after its single read.
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new DurationQueryTask(this, query, 1), continuation);
  }

  /**
   * ABORT on conflict: a duration already stored throws SQLiteConstraintException.
   */
  @Override
  public Object insert(DurationEntity duration, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, () -> {
      this.database.beginTransaction();
      try {
        this.updateStatement.insert(duration);
        this.database.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        this.database.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object deleteByDuration(long durationMillis, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, () -> {
      SupportSQLiteStatement statement = this.deleteStatement.acquire();
      // Every row whose duration equals this value is deleted; for example 300000 removes the
      // five-minute entry.
      statement.bindLong(1, durationMillis);
      this.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        this.database.endTransaction();
        this.deleteStatement.release(statement);
      }
    }, continuation);
  }
}
