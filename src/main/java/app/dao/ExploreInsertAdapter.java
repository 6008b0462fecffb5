package app.dao;

import app.model.ExploreEntity;

import persistence.Database;
import persistence.EntityWriter;

import sqlite.SqlStatement;

/**
 * kind 0 writes with INSERT OR REPLACE and any other kind with INSERT OR IGNORE; binding is
 * identical.
 */
public final class ExploreInsertAdapter extends EntityWriter {
  public final int kind;

  public ExploreInsertAdapter(Database database, int i) {
    super(database, 1);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // nullif turns an id of 0 into NULL, so an unsaved entity with id 0 gets a new row id from
        // SQLite.
        return "INSERT OR REPLACE INTO `explores` (`id`,`name`,`duration`,`color`,`quote`,`illustration`) VALUES (nullif(?, 0),?,?,?,?,?)";
      default:
        return "INSERT OR IGNORE INTO `explores` (`id`,`name`,`duration`,`color`,`quote`,`illustration`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(SqlStatement statement, Object value) {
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
   * Parameter order must match the column list in createQuery: id, name, duration, color, quote,
   * illustration.
   */
  public final void bindEntity(SqlStatement statement, ExploreEntity exploreEntity) {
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
