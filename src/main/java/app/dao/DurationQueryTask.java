/*
 * Reads every row of a duration query into a list of DurationEntity, taking only the
 * duration_millis column. Kind 0 serves the DAO's observed Flow: its query is not released after a
 * read, so it can be run again, and it is released only in finalize. Any other kind serves a
 * one-shot read and releases the query in the same finally that closes the cursor.
 */
package app.dao;

import android.database.Cursor;

import app.model.DurationEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.flow.ResultUtils;

public final class DurationQueryTask implements Callable {
  public final RoomSQLiteQuery query;

  public final ZalsaTixDao dao;

  public final int kind;

  public DurationQueryTask(ZalsaTixDao zalsaTixDao, RoomSQLiteQuery sqlQuery, int i) {
    this.kind = i;
    this.dao = zalsaTixDao;
    this.query = sqlQuery;
  }

  public final ArrayList queryDurations() {
    int i = this.kind;
    RoomSQLiteQuery sqlQuery = this.query;
    ZalsaTixDao zalsaTixDao = this.dao;
    switch (i) {
      case 0:
        Cursor cursor = ResultUtils.query(zalsaTixDao.database, sqlQuery);
        try {
          Cursor cursor2 = cursor;
          int columnIndex = CursorUtil.getColumnIndex(cursor2, "duration_millis");
          // Presized to the row count, so adding rows does not grow it; an empty result gives an
          // empty list.
          ArrayList arrayList = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            arrayList.add(new DurationEntity(cursor.getLong(columnIndex)));
          }
          return arrayList;
        } finally {
          cursor.close();
        }
      default:
        Cursor cursor3 = ResultUtils.query(zalsaTixDao.database, sqlQuery);
        try {
          Cursor cursor4 = cursor3;
          int columnIndex2 = CursorUtil.getColumnIndex(cursor4, "duration_millis");
          ArrayList arrayList2 = new ArrayList(cursor3.getCount());
          while (cursor3.moveToNext()) {
            arrayList2.add(new DurationEntity(cursor3.getLong(columnIndex2)));
          }
          return arrayList2;
        } finally {
          cursor3.close();
          // After this release the query is returned to Room, so a task of this kind must not be
          // called a second time.
          sqlQuery.release();
        }
    }
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return queryDurations();
      default:
        return queryDurations();
    }
  }

  /**
   * Only kind 0 releases its query here, because its reads leave it held; other kinds have already
   * released it in finally and just defer to the superclass.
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
