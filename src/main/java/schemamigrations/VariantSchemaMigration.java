/*
 * One Migration class serves two schema steps. The constructor argument picks both the version
 * range handed to Room and the SQL that migrate runs. The same value is kept in variant, so the
 * range and the SQL always agree.
 */
package schemamigrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Two schema steps picked by variant: 7 goes 11 to 12 and gives world_clocks its `order`
 * column; any other value goes 12 to 13 and creates the explores table.
 */
public final class VariantSchemaMigration extends Migration {
    public final int variant;

    public VariantSchemaMigration(int i) {
        // For example, new VariantSchemaMigration(7) registers 11 to 12, while new
        // VariantSchemaMigration(3), or any value but 7, registers 12 to 13.
        super(i == 7 ? 11 : 12, i == 7 ? 12 : 13);
        this.variant = i;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase connection) {
        switch (this.variant) {
            case 7:
                // Existing clocks all start at order 0; reordering writes real positions.
                connection.execSQL("ALTER TABLE world_clocks ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0");
                return;
            default:
                // IF NOT EXISTS leaves an explores table that already exists untouched, so this
                // step does not fail on it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `explores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `color` TEXT NOT NULL, `quote` TEXT NOT NULL, `illustration` TEXT NOT NULL)");
                return;
        }
    }
}
