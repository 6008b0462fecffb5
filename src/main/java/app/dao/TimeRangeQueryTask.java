/*
 * Reads every row of a laps query into a list of LapEntity built from id, startTime and endTime.
 * Both kinds map rows the same way and differ only in when the query is released. Kind 0 keeps the
 * query after each read and releases it in finalize, so it can be run more than once, while any
 * other kind releases it in finally right after closing the cursor.
 */
package app.dao;

import android.database.Cursor;

import app.model.LapEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.flow.ResultUtils;

public final class TimeRangeQueryTask implements Callable {
  public final RoomSQLiteQuery query;

  public final TimeRangeDao dao;

  public final int kind;

  public TimeRangeQueryTask(TimeRangeDao timeRangeDao, RoomSQLiteQuery sqlQuery, int i) {
    this.kind = i;
    this.query = sqlQuery;
    this.dao = timeRangeDao;
  }

  public final ArrayList queryTimeRanges() {
    switch (this.kind) {
      case 0:
        Cursor cursor = ResultUtils.query(this.dao.database, this.query);
        try {
          Cursor cursor2 = cursor;
          int columnIndex = CursorUtil.getColumnIndex(cursor2, "id");
          int columnIndex2 = CursorUtil.getColumnIndex(cursor2, "startTime");
          int columnIndex3 = CursorUtil.getColumnIndex(cursor2, "endTime");
          ArrayList arrayList2 = new ArrayList(cursor.getCount());
          // The loop exits only by returning once moveToNext reports no more rows; the finally
          // still closes the cursor.
          while (true) {
            if (!cursor.moveToNext()) {
              return arrayList2;
            }
            // A NULL id stays null rather than reading as 0.
            Integer num = null;
            if (!cursor.isNull(columnIndex)) {
              num = Integer.valueOf(cursor.getInt(columnIndex));
            }
            arrayList2.add(new LapEntity(num, cursor.getLong(columnIndex2), cursor.getLong(columnIndex3)));
          }
        } finally {
          cursor.close();
        }
      default:
        Cursor cursor3 = ResultUtils.query(this.dao.database, this.query);
        try {
          Cursor cursor4 = cursor3;
          int columnIndex4 = CursorUtil.getColumnIndex(cursor4, "id");
          int columnIndex5 = CursorUtil.getColumnIndex(cursor4, "startTime");
          int columnIndex6 = CursorUtil.getColumnIndex(cursor4, "endTime");
          ArrayList arrayList3 = new ArrayList(cursor3.getCount());
          while (true) {
            if (!cursor3.moveToNext()) {
              return arrayList3;
            }
            Integer num2 = null;
            if (!cursor3.isNull(columnIndex4)) {
              num2 = Integer.valueOf(cursor3.getInt(columnIndex4));
            }
            arrayList3.add(new LapEntity(num2, cursor3.getLong(columnIndex5), cursor3.getLong(columnIndex6)));
          }
        } finally {
          cursor3.close();
          // After this release a task of this kind cannot be run again.
          this.query.release();
        }
    }
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return queryTimeRanges();
      default:
        return queryTimeRanges();
    }
  }

  /**
   * Only kind 0 still holds its query at this point; other kinds defer to the superclass.
   */
  @Override
  public final void finalize() throws Throwable {
    switch (this.kind) {
      case 0:
        this.query.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
