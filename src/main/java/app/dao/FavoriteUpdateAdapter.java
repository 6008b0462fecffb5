/*
 * Gives Room an update statement and bindings for one of two tables chosen by kind: 0 updates a
 * favorites row, any other value updates a world_clocks row. Each statement sets every column and
 * matches the row by the entity's current id.
 */
package app.dao;

import app.model.FavoriteEntity;
import app.model.WorldClockEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final Object dao;

  public final int kind;

  public FavoriteUpdateAdapter(Object obj, RoomDatabase database, int i) {
    super(database);
    this.kind = i;
    this.dao = obj;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // OR ABORT throws on a constraint violation, while the world clock variant uses OR
        // REPLACE, which removes the conflicting row and continues.
        return "UPDATE OR ABORT `favorites` SET `id` = ?,`name` = ?,`time` = ?,`color_value` = ?,`color_name` = ?,`category` = ?,`timer_id` = ?,`timer_type` = ? WHERE `id` = ?";
      default:
        return "UPDATE OR REPLACE `world_clocks` SET `id` = ?,`city` = ?,`country` = ?,`zoneId` = ?,`gmt` = ?,`selected` = ?,`order` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    switch (this.kind) {
      case 0:
        FavoriteEntity model = (FavoriteEntity) value;
        Integer id = model.id;
        // A null id is bound as NULL; since the WHERE placeholder then holds NULL too, and NULL
        // never equals anything in SQL, the update matches no row.
        if (id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, id.intValue());
        }
        statement.bindString(2, model.name);
        statement.bindLong(3, model.time);
        statement.bindLong(4, model.colorValue);
        statement.bindString(5, model.colorName);
        statement.bindString(6, model.category);
        statement.bindLong(7, model.timerId);
        statement.bindString(8, model.timerType);
        // The id is bound again to placeholder 9 for WHERE, so the row keeps its id.
        Integer id2 = model.id;
        if (id2 == null) {
          statement.bindNull(9);
          break;
        } else {
          statement.bindLong(9, id2.intValue());
          break;
        }
      default:
        WorldClockEntity worldClockEntity = (WorldClockEntity) value;
        statement.bindLong(1, worldClockEntity.id);
        statement.bindString(2, worldClockEntity.city);
        statement.bindString(3, worldClockEntity.country);
        statement.bindString(4, worldClockEntity.zoneId);
        statement.bindDouble(5, worldClockEntity.gmt);
        // SQLite has no boolean type, so selected is stored as 1 for true and 0 for false.
        statement.bindLong(6, worldClockEntity.selected ? 1L : 0L);
        statement.bindLong(7, worldClockEntity.order);
        // Placeholder 8 is the id in WHERE, so the row keeps its id.
        statement.bindLong(8, worldClockEntity.id);
        break;
    }
  }
}
