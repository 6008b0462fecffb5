/*
 * Room calls onCreate only when it creates a new database file, not on upgrade, so these steps
 * fill a database that had no earlier version.
 */
package app.db.migrations;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Seeds a freshly created database with the data the migrations give an upgraded one: the 418
 * world clocks and the quick-timer presets. Both tables are rebuilt by the same steps the upgrade
 * runs, so a new install ends in the same shape as a migrated one.
 */
public final class SeedDataCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Dropping the table first lets the migration rebuild it from scratch, as it does on an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS world_clocks");
        AppMigrations.worldClockMigration.migrate(db);
        AppMigrations.migration7To8.migrate(db);
        db.execSQL("DROP TABLE IF EXISTS quick_timers");
        AppMigrations.quickTimersMigration.migrate(db);
    }
}
