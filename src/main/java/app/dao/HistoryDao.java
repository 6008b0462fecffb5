package app.dao;

import adapters.StatementAdapter;

import persistence.Database;

/**
 * Keeps one shared statement per history write so each is compiled only once per instance.
 */
public final class HistoryDao {
  public final StatementAdapter clearStatement;

  public final HistoryStatement deleteAllStatement;

  public final HistoryStatement deleteByIdStatement;

  public final Database database;

  public final HistoryStatement updateFavoriteStatement;

  public HistoryDao(Database database) {
    this.database = database;
    // StatementAdapter variant 8 is the writer for this DAO.
    this.clearStatement = new StatementAdapter(this, database, 8);
    this.deleteAllStatement = new HistoryStatement(database, 0);
    this.deleteByIdStatement = new HistoryStatement(database, 1);
    this.updateFavoriteStatement = new HistoryStatement(database, 2);
  }
}
