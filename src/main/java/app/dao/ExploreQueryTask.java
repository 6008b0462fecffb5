/*
 * Runs an explore SELECT on the DAO's database and maps rows to ExploreEntity. Kind 0 returns
 * every row as a list; any other kind returns only the first row, or null when the cursor is
 * empty. Both close the cursor and release the query in a finally block, so each task instance
 * serves a single call.
 */
package app.dao;

import android.database.Cursor;

import app.model.ExploreEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.flow.ResultUtils;

public final class ExploreQueryTask implements Callable {
  public final RoomSQLiteQuery query;

  public final ExploreDao dao;

  public final int kind;

  public ExploreQueryTask(ExploreDao exploreDao, RoomSQLiteQuery sqlQuery, int i) {
    this.kind = i;
    this.dao = exploreDao;
    this.query = sqlQuery;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        Cursor cursor = ResultUtils.query(this.dao.database, this.query);
        ArrayList arrayList;
        try {
          Cursor cursor2 = cursor;
          // Column indexes are looked up once by name before reading rows, so the mapping does not
          // depend on the column order of the table.
          int columnIndex = CursorUtil.getColumnIndex(cursor2, "id");
          int columnIndex2 = CursorUtil.getColumnIndex(cursor2, "name");
          int columnIndex3 = CursorUtil.getColumnIndex(cursor2, "duration");
          int columnIndex4 = CursorUtil.getColumnIndex(cursor2, "color");
          int columnIndex5 = CursorUtil.getColumnIndex(cursor2, "quote");
          int columnIndex6 = CursorUtil.getColumnIndex(cursor2, "illustration");
          // Presized to the row count; zero rows give an empty list, never null.
          arrayList = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            arrayList.add(new ExploreEntity(cursor.getInt(columnIndex), cursor.getString(columnIndex2), cursor.getLong(columnIndex3), cursor.getString(columnIndex4), cursor.getString(columnIndex5), cursor.getString(columnIndex6)));
          }
        } finally {
          cursor.close();
          // Released only after the cursor is closed, even when mapping a row throws.
          this.query.release();
        }
        return arrayList;
      default:
        Cursor cursor3 = ResultUtils.query(this.dao.database, this.query);
        ExploreEntity exploreEntity;
        try {
          Cursor cursor4 = cursor3;
          int columnIndex7 = CursorUtil.getColumnIndex(cursor4, "id");
          int columnIndex8 = CursorUtil.getColumnIndex(cursor4, "name");
          int columnIndex9 = CursorUtil.getColumnIndex(cursor4, "duration");
          int columnIndex10 = CursorUtil.getColumnIndex(cursor4, "color");
          int columnIndex11 = CursorUtil.getColumnIndex(cursor4, "quote");
          int columnIndex12 = CursorUtil.getColumnIndex(cursor4, "illustration");
          // moveToFirst is false only for an empty result; any rows after the first are ignored.
          if (cursor3.moveToFirst()) {
            exploreEntity = new ExploreEntity(cursor3.getInt(columnIndex7), cursor3.getString(columnIndex8), cursor3.getLong(columnIndex9), cursor3.getString(columnIndex10), cursor3.getString(columnIndex11), cursor3.getString(columnIndex12));
          } else {
            exploreEntity = null;
          }
        } finally {
          cursor3.close();
          this.query.release();
        }
        return exploreEntity;
    }
  }
}
