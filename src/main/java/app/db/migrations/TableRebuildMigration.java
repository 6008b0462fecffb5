/*
 * Holds four SQL statements per variant and runs them in order inside migrate; the constructor
 * argument picks both the statements and the version pair. Variants 0, 2 and 3 rebuild laps,
 * histories or favorites by creating a new table, copying rows, dropping the old one and renaming
 * the new one into place. Variant 1 instead adds isFavorite to timers when it is missing and
 * reconciles it with favorites.
 */
package app.db.migrations;

public final class TableRebuildMigration extends androidx.room.migration.Migration {
    public final int variant;
    // For variant 1 this holds the column name to probe instead of a CREATE statement
    public final String createSql;
    public final String copySql;
    public final String dropSql;
    public final String renameSql;

    public TableRebuildMigration(int i) {
        // Nested conditionals give the version pair per variant: 1 gives 2 to 3, 2 gives 5 to 6, 3
        // gives 6 to 7, and any other value, for example 0, gives 10 to 11.
        super(i == 1 ? 2 : i == 2 ? 5 : i == 3 ? 6 : 10, i == 1 ? 3 : i == 2 ? 6 : i == 3 ? 7 : 11);
        this.variant = i;
        if (i == 1) {
            this.createSql = "isFavorite";
            // In variant 1 the fields keep their names but hold different statements: the ALTER
            // that adds the flag, an UPDATE marking timers whose id appears in favorites.timer_id,
            // and an UPDATE unlinking favorites whose name matches no timer title.
            this.copySql = "ALTER TABLE timers ADD COLUMN isFavorite INTEGER NOT NULL DEFAULT 0";
            this.dropSql = "UPDATE timers SET isFavorite = 1 WHERE id IN (SELECT timer_id FROM favorites)";
            this.renameSql = "UPDATE favorites SET timer_id = -1\n            WHERE NOT EXISTS\n            (SELECT 1 FROM timers WHERE favorites.name = timers.title)";
        } else if (i == 2) {
            this.createSql = "CREATE TABLE IF NOT EXISTS new_histories (\n             id INTEGER PRIMARY KEY AUTOINCREMENT,\n             title TEXT NOT NULL,\n             duration_millis INTEGER NOT NULL,\n             schedule_at INTEGER NOT NULL,\n             state TEXT NOT NULL,\n             type TEXT NOT NULL,\n             time_passed_millis INTEGER NOT NULL,\n             last_calculation_timestamp INTEGER NOT NULL,\n             favorite_id Integer NOT NULL DEFAULT 0\n             )";
            // favorite_id is left out of the copy, so every migrated history row takes the column
            // default 0.
            this.copySql = "INSERT INTO new_histories (\n    id, title, duration_millis, schedule_at, state, type, \n    time_passed_millis, last_calculation_timestamp\n    )\n    SELECT id, title, duration_millis, schedule_at, state, type, \n    time_passed_millis, last_calculation_timestamp FROM histories";
            this.dropSql = "DROP TABLE histories";
            this.renameSql = "ALTER TABLE new_histories RENAME TO histories";
        } else if (i == 3) {
            this.createSql = "CREATE TABLE IF NOT EXISTS favorites_new (\n             id INTEGER PRIMARY KEY AUTOINCREMENT,\n             name TEXT NOT NULL,\n             time INTEGER NOT NULL,\n             color_value INTEGER NOT NULL,\n             color_name TEXT NOT NULL,\n             category TEXT NOT NULL,\n             timer_id INTEGER NOT NULL DEFAULT -1,\n             timer_type TEXT NOT NULL DEFAULT 'Timer'\n             )";
            // timer_type is not in the copy list, so each existing favorite gets its default
            // 'Timer'.
            this.copySql = "INSERT INTO favorites_new (\n                id, name, time, color_value, color_name, category, timer_id\n                )\n                SELECT id, name, time, color_value, color_name, category, timer_id FROM favorites";
            this.dropSql = "DROP TABLE favorites";
            this.renameSql = "ALTER TABLE favorites_new RENAME TO favorites";
        } else {
            this.createSql = "CREATE TABLE IF NOT EXISTS laps_new (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    startTime INTEGER NOT NULL,\n    endTime INTEGER NOT NULL\n)";
            // Only startTime and endTime are copied, so AUTOINCREMENT assigns new ids to the
            // copied laps.
            this.copySql = "INSERT INTO laps_new (startTime, endTime) SELECT startTime, endTime FROM laps";
            this.dropSql = "DROP TABLE laps";
            this.renameSql = "ALTER TABLE laps_new RENAME TO laps";
        }
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // For every rebuild variant the order matters: rows must be copied before the old table is
        // dropped, and the rename can only happen once the old name is free.
        switch (this.variant) {
            case 0:
                String str = this.createSql;
                connection.execSQL(str);
                String str2 = this.copySql;
                connection.execSQL(str2);
                String str3 = this.dropSql;
                connection.execSQL(str3);
                String str4 = this.renameSql;
                connection.execSQL(str4);
                return;
            case 1:
                // Only add the column when it is not there yet
                int columnIndex = connection.query("SELECT * FROM timers").getColumnIndex(this.createSql);
                // The column check guards the whole step: when isFavorite already exists, neither
                // UPDATE runs either.
                if (columnIndex == -1) {
                    String str5 = this.copySql;
                    connection.execSQL(str5);
                    String str6 = this.dropSql;
                    // Must run after the ALTER above, since it writes to the new column.
                    connection.execSQL(str6);
                    String str7 = this.renameSql;
                    connection.execSQL(str7);
                    return;
                }
                return;
            case 2:
                String str8 = this.createSql;
                connection.execSQL(str8);
                String str9 = this.copySql;
                connection.execSQL(str9);
                String str10 = this.dropSql;
                connection.execSQL(str10);
                String str11 = this.renameSql;
                connection.execSQL(str11);
                return;
            default:
                String str12 = this.createSql;
                connection.execSQL(str12);
                String str13 = this.copySql;
                connection.execSQL(str13);
                String str14 = this.dropSql;
                connection.execSQL(str14);
                String str15 = this.renameSql;
                connection.execSQL(str15);
                return;
        }
    }
}
