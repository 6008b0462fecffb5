/*
 * Supplies the SQL for a reusable Room statement. Variant 0 empties the timers table; any other
 * variant deletes the single timer whose id is bound to placeholder 1.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTimerQuery extends SharedSQLiteStatement {
    public final int variant;

    public DeleteTimerQuery(RoomDatabase c0_2Var, int variant) {
        super(c0_2Var);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM timers";
            default:
                return "DELETE FROM timers WHERE id = ?";
        }
    }
}
