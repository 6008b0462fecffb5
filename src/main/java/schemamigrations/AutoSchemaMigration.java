/*
 * Room runs this Migration when it opens a version 4 database and the app's schema is version 5;
 * the single CREATE TABLE is the whole step.
 */
package schemamigrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 4 to 5: adds the histories table (without favorite_id and created_at, which come in
 * later steps).
 */
public final class AutoSchemaMigration extends Migration {
    public AutoSchemaMigration() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase connection) {
        // IF NOT EXISTS lets the step run on a database that already has the table; an existing
        // histories table is left as it is, whatever its columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `duration_millis` INTEGER NOT NULL, `schedule_at` INTEGER NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `time_passed_millis` INTEGER NOT NULL, `last_calculation_timestamp` INTEGER NOT NULL)");
    }
}
