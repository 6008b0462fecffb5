/*
 * Supplies the SQL text for Room's reusable statements; the DAO binds the values by position and
 * runs them. Kind 3 takes no parameter. Any kind other than 1, 2 or 3 gets the world-clock order
 * update.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements with bound parameters of several DAOs; kind picks the SQL: 1 deletes an
 * explore by id, 2 a favorite by id, 3 clears the laps, 4 sets the order of one world clock.
 */
public final class ParamStatement extends SharedSQLiteStatement {
  public final Object dao;

  public final int kind;

  /**
   * i becomes kind. createQuery reads only kind, so dao does not change the SQL.
   */
  public ParamStatement(Object dao, RoomDatabase database, int i) {
    super(database);
    this.dao = dao;
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 1:
        return "DELETE FROM explores WHERE id = ?";
      case 2:
        return "DELETE FROM favorites WHERE id = ?";
      case 3:
        return "DELETE FROM laps";
      default:
        // Parameter 1 is the new order and parameter 2 the clock id.
        return "UPDATE world_clocks SET `order` = ? WHERE id = ?";
    }
  }
}
