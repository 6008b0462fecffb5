package app.dao;

import adapters.ParamStatement;
import adapters.StatementAdapter;

import persistence.Database;

/**
 * Holds the database and the statements used by the favorite tasks; clearStatement is the writer
 * for inserts.
 */
public final class FavoriteDao {
  public final StatementAdapter clearStatement;

  public final Database database;

  public final FavoriteUpdateAdapter updateAdapter;

  public final ParamStatement updateStatement;

  /**
   * The numbers passed to the adapters select their variant inside those classes.
   */
  public FavoriteDao(Database database) {
    this.database = database;
    this.clearStatement = new StatementAdapter(this, database, 7);
    this.updateAdapter = new FavoriteUpdateAdapter(this, database, 0);
    this.updateStatement = new ParamStatement(this, database, 2);
  }
}
