/*
 * Moves the schema from version 1 to 2: it makes sure timers has an isNotified column, then
 * rebuilds favorites into a fixed layout that always includes timer_id. Each change first probes
 * the existing columns, so the step also works on databases that already have one of them.
 */
package app.db.migrations;

public final class IsNotifiedMigration extends androidx.room.migration.Migration {
    public IsNotifiedMigration() {
        super(1, 2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // getColumnIndex returns -1 when the query result has no such column, which is how an
        // absent column is detected without reading the schema tables.
        int isNotifiedColumn = connection.query("SELECT * FROM timers").getColumnIndex("isNotified");
        if (isNotifiedColumn == -1) {
            connection.execSQL("ALTER TABLE timers ADD COLUMN isNotified INTEGER NOT NULL DEFAULT 0");
        }
        connection.execSQL("CREATE TABLE IF NOT EXISTS favorites_new (\n             id INTEGER PRIMARY KEY AUTOINCREMENT,\n             name TEXT NOT NULL,\n             time INTEGER NOT NULL,\n             end_sound TEXT NOT NULL,\n             color_value INTEGER NOT NULL,\n             color_name TEXT NOT NULL,\n             category TEXT NOT NULL,\n             timer_id INTEGER NOT NULL DEFAULT -1\n             )");
        int timerIdColumn = connection.query("SELECT * FROM favorites").getColumnIndex("timer_id");
        if (timerIdColumn != -1) {
            connection.execSQL("INSERT INTO favorites_new (\n                id, name, time, end_sound, color_value, color_name, category, timer_id\n                )\n                SELECT id, name, time, end_sound, color_value, color_name, category, timer_id FROM favorites");
            connection.execSQL("DROP TABLE favorites");
            connection.execSQL("ALTER TABLE favorites_new RENAME TO favorites");
        } else {
            // Older favorites tables without timer_id get -1 for every row, matching the column
            // default of the new layout.
            connection.execSQL("INSERT INTO favorites_new (\n                id, name, time, end_sound, color_value, color_name, category, timer_id\n                )\n                SELECT id, name, time, end_sound, color_value, color_name, category, -1 FROM favorites");
            connection.execSQL("DROP TABLE favorites");
            connection.execSQL("ALTER TABLE favorites_new RENAME TO favorites");
        }
    }
}
