package app.dao;

import adapters.ParamStatement;
import adapters.StatementAdapter;

import persistence.Database;

/**
 * Holds the database and the two statements for lap rows.
 */
public final class TimeRangeDao implements LapsDao {
  public final StatementAdapter clearStatement;
  public final Database database;
  public final ParamStatement updateStatement;

  public TimeRangeDao(Database database) {
    this.database = database;
    // Variant numbers 9 and 3 select the statement shapes inside those adapters.
    this.clearStatement = new StatementAdapter(this, database, 9);
    this.updateStatement = new ParamStatement(this, database, 3);
  }
}
