/*
 * Moves the schema from version 3 to 4 by rebuilding two tables with the same create, copy, drop
 * and rename sequence: favorites first, then timers.
 */
package app.db.migrations;

public final class TimersRebuildMigration extends androidx.room.migration.Migration {
    public TimersRebuildMigration() {
        super(3, 4);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS favorites_new (\n             id INTEGER PRIMARY KEY AUTOINCREMENT,\n             name TEXT NOT NULL,\n             time INTEGER NOT NULL,\n             color_value INTEGER NOT NULL,\n             color_name TEXT NOT NULL,\n             category TEXT NOT NULL,\n             timer_id INTEGER NOT NULL DEFAULT -1\n             )");
        // end_sound is absent from both the new layout and the copy list, so that column and its
        // data are dropped. timer_id must already exist, which the version 1 to 2 step guarantees.
        connection.execSQL("INSERT INTO favorites_new (\n                id, name, time, color_value, color_name, category, timer_id\n                )\n                SELECT id, name, time, color_value, color_name, category, timer_id FROM favorites");
        connection.execSQL("DROP TABLE favorites");
        connection.execSQL("ALTER TABLE favorites_new RENAME TO favorites");
        // The copy below reads isNotified and isFavorite from timers, so the steps for versions 1
        // to 2 and 2 to 3 must have run first to add them.
        connection.execSQL("CREATE TABLE new_timers (\n id INTEGER NOT NULL,\n title TEXT NOT NULL,\n durationMillis INTEGER NOT NULL,\n scheduleAt INTEGER NOT NULL,\n state TEXT NOT NULL,\n type TEXT NOT NULL,\n isNotified INTEGER NOT NULL DEFAULT 0,\n isFavorite INTEGER NOT NULL DEFAULT 0,\n timePassedMillis INTEGER NOT NULL,\n lastCalculationTimestamp INTEGER NOT NULL,\n  PRIMARY KEY(id));");
        connection.execSQL("INSERT INTO new_timers (\n    id, title, durationMillis, scheduleAt, state, type, isNotified, isFavorite, timePassedMillis, lastCalculationTimestamp\n    )\n    SELECT id, title, durationMillis, scheduleAt, state, type, isNotified, isFavorite, timePassedMillis, lastCalculationTimestamp FROM timers");
        connection.execSQL("DROP TABLE timers");
        connection.execSQL("ALTER TABLE new_timers RENAME TO timers");
    }
}
