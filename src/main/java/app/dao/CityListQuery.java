/*
 * Turns a world_clocks query into a list of WorldClockEntity objects when called, acting as the
 * Callable that CityDao passes to CoroutinesRoom. Both variant branches run the same mapping, so
 * only the query bound by the caller decides which rows come back. The query is released at the
 * end of one run, which ties each instance to a single call.
 */
package app.dao;

import android.database.Cursor;

import app.model.WorldClockEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CityListQuery implements Callable {
    /**
     * CityDao passes 0 for the full-table read and 1 for the selected read. Any value other than 0
     * takes the default branch.
     */
    public final int variant;
    public final CityDao dao;
    public final RoomSQLiteQuery query;

    public CityListQuery(CityDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    public final ArrayList loadCities() {
        switch (variant) {
            case 0:
                {
                    Cursor _cursor = DBUtil.query(dao.db, query, false, null);
                    try {
                        // Column positions are looked up once by name before the loop.
                        // getColumnIndexOrThrow throws if a column is absent, so if any of these
                        // seven names is missing, the read fails before any row is mapped.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                        int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
                        int _cursorIndexOfGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "gmt");
                        int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                        int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                        // Capacity is set to the row count so the list does not grow while it
                        // fills. An empty table yields an empty list, not null.
                        final ArrayList<WorldClockEntity> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                            final String _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                            final String _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                            final float _tmpGmt = _cursor.getFloat(_cursorIndexOfGmt);
                            // selected is stored as an integer: 0 maps to false, and any other
                            // value, such as 1, maps to true.
                            final boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                            final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                            // Arguments follow the WorldClockEntity constructor order: id, city,
                            // country, zoneId, gmt, selected, order. Swapping two string columns
                            // here would still compile but would mix up the fields.
                            _result.add(new WorldClockEntity(_tmpId, _tmpCity, _tmpCountry, _tmpZoneId, _tmpGmt, _tmpSelected, _tmpOrder));
                        }
                        return _result;
                    } finally {
                        // Closing the cursor and releasing the query run even when mapping throws.
                        // After release, the query goes back to Room's pool and must not be run
                        // again.
                        _cursor.close();
                        query.release();
                    }
                }
            default:
                {
                    // Same steps as the branch above, here serving the selected-clocks query whose
                    // parameter CityDao has already bound.
                    Cursor _cursor = DBUtil.query(dao.db, query, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                        int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
                        int _cursorIndexOfGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "gmt");
                        int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                        int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                        final ArrayList<WorldClockEntity> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                            final String _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                            final String _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                            final float _tmpGmt = _cursor.getFloat(_cursorIndexOfGmt);
                            final boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                            final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                            _result.add(new WorldClockEntity(_tmpId, _tmpCity, _tmpCountry, _tmpZoneId, _tmpGmt, _tmpSelected, _tmpOrder));
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        query.release();
                    }
                }
        }
    }

    @Override
    public final Object call() {
        // Either case returns the list built by loadCities, so the variant value does not change
        // what call produces.
        switch (variant) {
            case 0:
                return loadCities();
            default:
                return loadCities();
        }
    }
}
