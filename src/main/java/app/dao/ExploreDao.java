package app.dao;

import adapters.ParamStatement;

import persistence.Database;

/**
 * Owns the database handle and one writer per statement shape used by the tasks above.
 */
public final class ExploreDao {
  public final ParamStatement clearStatement;

  public final Database database;

  public final ExploreInsertAdapter insertOrReplaceAdapter;

  public final ExploreInsertAdapter insertOrIgnoreAdapter;

  public final ExploreUpdateDeleteAdapter updateAdapter;

  public ExploreDao(Database database) {
    this.database = database;
    this.insertOrReplaceAdapter = new ExploreInsertAdapter(database, 0);
    this.insertOrIgnoreAdapter = new ExploreInsertAdapter(database, 1);
    // Built but never stored; only the update adapter is kept.
    new ExploreUpdateDeleteAdapter(database, 0);
    this.updateAdapter = new ExploreUpdateDeleteAdapter(database, 1);
    this.clearStatement = new ParamStatement(this, database, 1);
  }
}
