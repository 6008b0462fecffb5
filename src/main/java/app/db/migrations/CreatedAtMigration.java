package app.db.migrations;

public final class CreatedAtMigration extends dbmigration.SchemaMigration {
    public final String alterTimersSql;
    public final String alterHistoriesSql;

    public CreatedAtMigration() {
        super(7, 8);
        // The same timestamp becomes the DEFAULT on both tables. Existing rows get the time this
        // object was built, not the time the migration ran.
        long currentTime = System.currentTimeMillis();
        this.alterTimersSql = kotlinutils.ResultUtils.trimIndent("\n                ALTER TABLE timers ADD COLUMN createdAt INTEGER NOT NULL DEFAULT " + currentTime + "\n                ");
        this.alterHistoriesSql = kotlinutils.ResultUtils.trimIndent("\n                ALTER TABLE histories ADD COLUMN created_at INTEGER NOT NULL DEFAULT " + currentTime + "\n                ");
    }

    @Override // dbmigration.SchemaMigration
    public final void migrate(dbaccess.Database connection) {
        String str = this.alterTimersSql;
        connection.execSql(str);
        String str2 = this.alterHistoriesSql;
        connection.execSql(str2);
    }
}
