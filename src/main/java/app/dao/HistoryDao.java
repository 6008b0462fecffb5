/*
 * Blocking DAO for the histories table: getAll reads every row, and the three write methods share
 * run, which binds ids to a shared compiled statement and executes it in its own transaction.
 * getAll and run both call assertNotSuspendingTransaction first, so callers must not be inside a
 * suspending Room transaction, and they block the calling thread. The three HistoryStatement
 * instances each hold one SQL text, picked by kind.
 */
package app.dao;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.model.HistoryEntity;

import java.util.ArrayList;
import java.util.List;


public final class HistoryDao {
  public final StatementAdapter clearStatement;

  public final HistoryStatement deleteAllStatement;

  public final HistoryStatement deleteByIdStatement;

  public final RoomDatabase database;

  public final HistoryStatement updateFavoriteStatement;

  public HistoryDao(RoomDatabase database) {
    this.database = database;
    this.clearStatement = new StatementAdapter(this, database, 8);
    this.deleteAllStatement = new HistoryStatement(database, 0);
    this.deleteByIdStatement = new HistoryStatement(database, 1);
    this.updateFavoriteStatement = new HistoryStatement(database, 2);
  }

  /**
   * Blocking, newest first.
   */
  public final List<HistoryEntity> getAll() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM histories ORDER BY created_at DESC", 0);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, instead of
      // returning an index that would misread rows.
      int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int durationMillis = CursorUtil.getColumnIndexOrThrow(cursor, "duration_millis");
      int scheduleAt = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_at");
      int state = CursorUtil.getColumnIndexOrThrow(cursor, "state");
      int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int timePassedMillis = CursorUtil.getColumnIndexOrThrow(cursor, "time_passed_millis");
      int lastCalculationTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "last_calculation_timestamp");
      int favoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_id");
      int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      ArrayList<HistoryEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // A NULL id becomes a null Integer rather than 0; the other nine columns are read
        // directly.
        result.add(new HistoryEntity(cursor.isNull(id) ? null : Integer.valueOf(cursor.getInt(id)), cursor.getString(title), cursor.getLong(durationMillis), cursor.getLong(scheduleAt), cursor.getString(state), cursor.getString(type), cursor.getLong(timePassedMillis), cursor.getLong(lastCalculationTimestamp), cursor.getInt(favoriteId), cursor.getLong(createdAt)));
      }
      return result;
    } finally {
      cursor.close();
      // Released after the cursor closes, even when mapping a row throws.
      query.release();
    }
  }

  public final void deleteAll() {
    run(this.deleteAllStatement, null, null);
  }

  public final void deleteById(int id) {
    // The id fills the single placeholder of DELETE FROM histories WHERE id = ?.
    run(this.deleteByIdStatement, (long) id, null);
  }

  public final void updateFavoriteId(int id, int favoriteId) {
    // Order is favoriteId then id because placeholder 1 is favorite_id in SET and placeholder 2 is
    // id in WHERE; for example updateFavoriteId(5, 9) sets favorite_id to 9 on row 5.
    run(this.updateFavoriteStatement, (long) favoriteId, (long) id);
  }

  /**
   * Binds up to two values in order and runs the statement in its own transaction.
   */
  private void run(HistoryStatement shared, Long first, Long second) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = shared.acquire();
    // A null argument leaves that placeholder unbound; deleteAll passes two nulls since its
    // statement has no placeholders.
    if (first != null) statement.bindLong(1, first);
    if (second != null) statement.bindLong(2, second);
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // release runs after endTransaction, so the statement is returned even when the update or
      // the commit throws.
      shared.release(statement);
    }
  }
}
