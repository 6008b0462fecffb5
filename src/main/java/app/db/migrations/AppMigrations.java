/*
 * Gathers one shared instance of every migration step the database needs, built once when the
 * class is initialised, and exposes them as a single array for the database builder. Several steps
 * reuse TableRebuildMigration, with the constructor argument choosing which table is rebuilt and
 * which version pair it covers.
 */
package app.db.migrations;

import schemamigrations.AutoSchemaMigration;

public abstract class AppMigrations {
    public static final IsNotifiedMigration isNotifiedMigration = new IsNotifiedMigration();
    /**
     * The field names and the variants differ: argument 1 builds the timers isFavorite step, while
     * the histories, favorites and laps rebuilds use 2, 3 and 0.
     */
    public static final TableRebuildMigration isFavoriteMigration = new TableRebuildMigration(1);
    public static final TimersRebuildMigration timersRebuildMigration = new TimersRebuildMigration();
    public static final AutoSchemaMigration autoMigration = new AutoSchemaMigration();
    public static final TableRebuildMigration historiesMigration = new TableRebuildMigration(2);
    public static final TableRebuildMigration favoritesMigration = new TableRebuildMigration(3);
    public static final CreatedAtMigration createdAtMigration = new CreatedAtMigration();
    public static final WorldClockMigration worldClockMigration = new WorldClockMigration();
    public static final QuickTimersMigration quickTimersMigration = new QuickTimersMigration();
    public static final TableRebuildMigration legacyMigration = new TableRebuildMigration(0);
    public static final schemamigrations.VariantSchemaMigration migration7To8 = new schemamigrations.VariantSchemaMigration(7);
    public static final schemamigrations.VariantSchemaMigration migration8To9 = new schemamigrations.VariantSchemaMigration(8);

    /**
     * The whole chain, 1 to 13, in order.
     */
    public static final androidx.room.migration.Migration[] all = {
            isNotifiedMigration, isFavoriteMigration, timersRebuildMigration, autoMigration, historiesMigration,
            favoritesMigration, createdAtMigration, worldClockMigration, quickTimersMigration, legacyMigration,
            migration7To8, migration8To9,
    };
}
