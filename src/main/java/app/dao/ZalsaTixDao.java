package app.dao;

import adapters.StatementAdapter;

import persistence.Database;

/**
 * Holds the quick timer statements; the update variant stored is StatementAdapter 10.
 */
public final class ZalsaTixDao implements DurationPresetHolder {
  public final Database database;
  public final ZalsaTixStatement deleteStatement;
  public final StatementAdapter updateStatement;

  public ZalsaTixDao(Database database) {
    this.database = database;
    this.updateStatement = new StatementAdapter(this, database, 10);
    this.deleteStatement = new ZalsaTixStatement(database, 0);
    // Built but not stored, so only the delete statement is reachable from this DAO.
    new ZalsaTixStatement(database, 1);
  }
}
