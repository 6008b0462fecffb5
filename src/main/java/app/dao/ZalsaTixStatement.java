/*
 * Shared compiled statement for quick_timers with SQL chosen by kind: 0 deletes rows with a given
 * duration, any other value replaces the duration bound second with the one bound first.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ZalsaTixStatement extends SharedSQLiteStatement {
  public final int kind;

  public ZalsaTixStatement(RoomDatabase database, int i) {
    super(database);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        return "DELETE FROM quick_timers WHERE duration_millis = ?";
      default:
        return "UPDATE quick_timers SET duration_millis = ? WHERE duration_millis = ?";
    }
  }
}
