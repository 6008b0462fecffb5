/*
 * Runs a favorites SELECT and maps rows to FavoriteEntity, reading eight columns by name. Kind 0
 * returns every row as a list from call; other kinds go through queryFavorite and return only the
 * first row, or null when there is none. Every path closes the cursor and then releases the query
 * in finally, so a task serves one call. The id column is read as a nullable Integer, while the
 * other columns are read as plain values.
 */
package app.dao;

import android.database.Cursor;

import app.model.FavoriteEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.flow.ResultUtils;

public final class FavoriteQueryTask implements Callable {
  public final RoomSQLiteQuery query;

  public final FavoriteDao dao;

  public final int kind;

  public FavoriteQueryTask(FavoriteDao favoriteDao, RoomSQLiteQuery sqlQuery, int i) {
    this.kind = i;
    this.dao = favoriteDao;
    this.query = sqlQuery;
  }

  /**
   * Both branches do the same work; call routes only kinds other than 0 here.
   */
  public final FavoriteEntity queryFavorite() {
    switch (this.kind) {
      case 1:
        Cursor cursor = ResultUtils.query(this.dao.database, this.query);
        try {
          Cursor cursor2 = cursor;
          int columnIndex = CursorUtil.getColumnIndex(cursor2, "id");
          int columnIndex2 = CursorUtil.getColumnIndex(cursor2, "name");
          int columnIndex3 = CursorUtil.getColumnIndex(cursor2, "time");
          int columnIndex4 = CursorUtil.getColumnIndex(cursor2, "color_value");
          int columnIndex5 = CursorUtil.getColumnIndex(cursor2, "color_name");
          int columnIndex6 = CursorUtil.getColumnIndex(cursor2, "category");
          int columnIndex7 = CursorUtil.getColumnIndex(cursor2, "timer_id");
          int columnIndex8 = CursorUtil.getColumnIndex(cursor2, "timer_type");
          if (cursor.moveToFirst()) {
            // A NULL id stays null rather than reading as 0.
            Integer valueOf = cursor.isNull(columnIndex) ? null : Integer.valueOf(cursor.getInt(columnIndex));
            String string = cursor.getString(columnIndex2);
            long j = cursor.getLong(columnIndex3);
            // Argument order follows the constructor: id, name, time, color value, color name,
            // category, timer id, timer type.
            return new FavoriteEntity(valueOf, string, j, cursor.getInt(columnIndex4), cursor.getString(columnIndex5), cursor.getString(columnIndex6), cursor.getInt(columnIndex7), cursor.getString(columnIndex8));
          }
          // An empty result gives null, which getById and findByName hand to their caller.
          return null;
        } finally {
          cursor.close();
          // The query is released after the cursor closes, whether a row was found or not.
          this.query.release();
        }
      default:
        Cursor cursor3 = ResultUtils.query(this.dao.database, this.query);
        try {
          Cursor cursor4 = cursor3;
          int columnIndex9 = CursorUtil.getColumnIndex(cursor4, "id");
          int columnIndex10 = CursorUtil.getColumnIndex(cursor4, "name");
          int columnIndex11 = CursorUtil.getColumnIndex(cursor4, "time");
          int columnIndex12 = CursorUtil.getColumnIndex(cursor4, "color_value");
          int columnIndex13 = CursorUtil.getColumnIndex(cursor4, "color_name");
          int columnIndex14 = CursorUtil.getColumnIndex(cursor4, "category");
          int columnIndex15 = CursorUtil.getColumnIndex(cursor4, "timer_id");
          int columnIndex16 = CursorUtil.getColumnIndex(cursor4, "timer_type");
          if (cursor3.moveToFirst()) {
            Integer valueOf2 = cursor3.isNull(columnIndex9) ? null : Integer.valueOf(cursor3.getInt(columnIndex9));
            String string2 = cursor3.getString(columnIndex10);
            long j2 = cursor3.getLong(columnIndex11);
            return new FavoriteEntity(valueOf2, string2, j2, cursor3.getInt(columnIndex12), cursor3.getString(columnIndex13), cursor3.getString(columnIndex14), cursor3.getInt(columnIndex15), cursor3.getString(columnIndex16));
          }
          return null;
        } finally {
          cursor3.close();
          this.query.release();
        }
    }
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        Cursor cursor = ResultUtils.query(this.dao.database, this.query);
        try {
          Cursor cursor2 = cursor;
          int columnIndex = CursorUtil.getColumnIndex(cursor2, "id");
          int columnIndex2 = CursorUtil.getColumnIndex(cursor2, "name");
          int columnIndex3 = CursorUtil.getColumnIndex(cursor2, "time");
          int columnIndex4 = CursorUtil.getColumnIndex(cursor2, "color_value");
          int columnIndex5 = CursorUtil.getColumnIndex(cursor2, "color_name");
          int columnIndex6 = CursorUtil.getColumnIndex(cursor2, "category");
          int columnIndex7 = CursorUtil.getColumnIndex(cursor2, "timer_id");
          int columnIndex8 = CursorUtil.getColumnIndex(cursor2, "timer_type");
          // Presized to the row count; no rows give an empty list.
          ArrayList arrayList = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            // Each row is mapped with the same column order and null handling as queryFavorite.
            arrayList.add(new FavoriteEntity(cursor.isNull(columnIndex) ? null : Integer.valueOf(cursor.getInt(columnIndex)), cursor.getString(columnIndex2), cursor.getLong(columnIndex3), cursor.getInt(columnIndex4), cursor.getString(columnIndex5), cursor.getString(columnIndex6), cursor.getInt(columnIndex7), cursor.getString(columnIndex8)));
          }
          return arrayList;
        } finally {
          cursor.close();
          this.query.release();
        }
      case 1:
        // Kind 1 is what getById and findByName pass; the default branch behaves the same.
        return queryFavorite();
      default:
        return queryFavorite();
    }
  }
}
