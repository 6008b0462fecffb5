/*
 * Adds a creation-time column to timers and histories, filling every existing row with one
 * timestamp taken when the migration object is built.
 */
package app.db.migrations;

public final class CreatedAtMigration extends androidx.room.migration.Migration {
    public final String alterTimersSql;
    public final String alterHistoriesSql;

    public CreatedAtMigration() {
        super(7, 8);
        // Read once in the constructor, so both columns share this default. Because AppMigrations
        // holds the instance statically, the value is the class-initialisation time, not the
        // moment migrate runs.
        long currentTime = System.currentTimeMillis();
        this.alterTimersSql = kotlin.text.StringsKt.trimIndent("\n                ALTER TABLE timers ADD COLUMN createdAt INTEGER NOT NULL DEFAULT " + currentTime + "\n                ");
        this.alterHistoriesSql = kotlin.text.StringsKt.trimIndent("\n                ALTER TABLE histories ADD COLUMN created_at INTEGER NOT NULL DEFAULT " + currentTime + "\n                ");
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        String str = this.alterTimersSql;
        connection.execSQL(str);
        String str2 = this.alterHistoriesSql;
        connection.execSQL(str2);
    }
}
