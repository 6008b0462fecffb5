/*
 * Supplies Room with a delete or update statement for ExploreEntity rows, picked by kind: 0
 * deletes the row with the entity's id, any other value rewrites all six columns of the row
 * matching that id.
 */
package app.dao;

import app.model.ExploreEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExploreUpdateDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public final int kind;

  public ExploreUpdateDeleteAdapter(RoomDatabase database, int i) {
    super(database);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        return "DELETE FROM `explores` WHERE `id` = ?";
      default:
        // OR ABORT makes a constraint violation cancel this statement and throw.
        return "UPDATE OR ABORT `explores` SET `id` = ?,`name` = ?,`duration` = ?,`color` = ?,`quote` = ?,`illustration` = ? WHERE `id` = ?";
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

  public final void bindEntity(SupportSQLiteStatement statement, ExploreEntity exploreEntity) {
    switch (this.kind) {
      case 0:
        statement.bindLong(1, exploreEntity.id);
        return;
      default:
        statement.bindLong(1, exploreEntity.id);
        statement.bindString(2, exploreEntity.name);
        statement.bindLong(3, exploreEntity.duration);
        statement.bindString(4, exploreEntity.color);
        statement.bindString(5, exploreEntity.quote);
        statement.bindString(6, exploreEntity.illustration);
        // The id is bound twice: placeholder 1 sets the id column and placeholder 7 selects the
        // row in WHERE, so the row keeps its id.
        statement.bindLong(7, exploreEntity.id);
        return;
    }
  }
}
