/*
 * Shared compiled statement for histories whose SQL is chosen by kind: 0 clears the table, 1
 * deletes by id, any other value sets favorite_id for one id.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class HistoryStatement extends SharedSQLiteStatement {
  public final int kind;

  public HistoryStatement(RoomDatabase database, int i) {
    super(database);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        return "DELETE FROM histories";
      case 1:
        return "DELETE FROM histories WHERE id = ?";
      default:
        return "UPDATE histories SET favorite_id = ? WHERE id = ?";
    }
  }
}
