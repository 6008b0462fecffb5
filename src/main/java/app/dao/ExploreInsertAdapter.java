/*
 * Supplies Room with the insert statement and column bindings for ExploreEntity rows. Kind 0
 * builds INSERT OR REPLACE, which overwrites a row that conflicts on a constraint; any other kind
 * builds INSERT OR IGNORE, which keeps the existing row and skips the new one. Both bind the same
 * six columns in the same order.
 */
package app.dao;

import app.model.ExploreEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExploreInsertAdapter extends EntityInsertionAdapter {
  public final int kind;

  public ExploreInsertAdapter(RoomDatabase database, int i) {
    super(database);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // nullif(?, 0) turns an id of 0 into NULL before it is stored; any other id is inserted
        // unchanged.
        return "INSERT OR REPLACE INTO `explores` (`id`,`name`,`duration`,`color`,`quote`,`illustration`) VALUES (nullif(?, 0),?,?,?,?,?)";
      default:
        return "INSERT OR IGNORE INTO `explores` (`id`,`name`,`duration`,`color`,`quote`,`illustration`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    switch (this.kind) {
      case 0:
        bindEntity(statement, (ExploreEntity) value);
        break;
      default:
        bindEntity(statement, (ExploreEntity) value);
        break;
    }
  }

  /**
   * Placeholder order must match the column list in createQuery: id, name, duration, color, quote,
   * illustration.
   */
  public final void bindEntity(SupportSQLiteStatement statement, ExploreEntity exploreEntity) {
    switch (this.kind) {
      case 0:
        statement.bindLong(1, exploreEntity.id);
        statement.bindString(2, exploreEntity.name);
        statement.bindLong(3, exploreEntity.duration);
        statement.bindString(4, exploreEntity.color);
        statement.bindString(5, exploreEntity.quote);
        statement.bindString(6, exploreEntity.illustration);
        break;
      default:
        statement.bindLong(1, exploreEntity.id);
        statement.bindString(2, exploreEntity.name);
        statement.bindLong(3, exploreEntity.duration);
        statement.bindString(4, exploreEntity.color);
        statement.bindString(5, exploreEntity.quote);
        statement.bindString(6, exploreEntity.illustration);
        break;
    }
  }
}
