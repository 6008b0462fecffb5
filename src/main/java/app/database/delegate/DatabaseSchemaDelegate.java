/*
 * Supplies Room's open-helper hooks for two fixed schemas, chosen by the integer given to the
 * constructor: kind 0 builds WorkSpec with Dependency, WorkTag, SystemIdInfo, WorkName and
 * WorkProgress pointing at it, plus Preference, and any other kind builds favorites, timers, laps,
 * histories, world_clocks, quick_timers and explores. createAllTables and dropAllTables run DDL,
 * onValidateSchema rebuilds the expected layout as TableInfo objects and compares it with what the
 * open file holds, and the remaining hooks mostly hand the connection on to callbacks. The only
 * state is the kind and the RoomDatabase. The callback-walking methods read the list in that
 * database's field g and cast each element to RoomDatabase.Callback, and onOpen also writes its
 * field a and calls k. Every create uses IF NOT EXISTS and every drop IF EXISTS, so repeating
 * either step on a file that is already in that state changes nothing.
 */
package app.database.delegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elriro.stopwatch.core.database.StopwatchDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Serves both the WorkManager and the stopwatch database, and every method switches on
 * databaseKind. The database passed in must match the kind: kind 0 casts it to StopwatchDatabase_Impl
 * and any other kind to StopwatchDatabase_Impl, so a mismatch throws ClassCastException at the
 * first cast.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {

    // 0 selects the WorkManager schema, any other value the stopwatch schema.
    public final int databaseKind;
    /**
     * The RoomDatabase whose callback list is notified; dropAllTables, onCreate and onOpen cast it
     * to StopwatchDatabase_Impl, while createAllTables, onPreMigrate and onValidateSchema never
     * read it.
     */
    public final RoomDatabase database;

    /**
     * Stores both values unchecked; any kind other than 0 selects the second schema, so 1 and -5,
     * for example, behave the same.
     */
    public DatabaseSchemaDelegate(RoomDatabase database, int version, int kind) {
        // The version is handed to RoomOpenHelper.Delegate, which keeps it as the schema version
        // RoomOpenHelper works with when it opens the file.
        super(version);
        this.databaseKind = kind;
        this.database = database;
    }

    // Creates every table and index of the selected schema, plus the Room master table.
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Only the exact value 0 reaches the work schema; every other value falls through to
        // default.
        switch (databaseKind) {
            case 0: {
                // Dependency names WorkSpec before WorkSpec exists; SQLite resolves foreign-key
                // targets when rows are written, not at CREATE time, so this order is accepted.
                // Both keys cascade on update and delete, so removing a WorkSpec row also removes
                // its dependency rows, but only on a connection with foreign keys enabled, which
                // onOpen turns on for this kind.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                // The composite primary-key index is led by work_spec_id, so lookups by
                // prerequisite_id alone need this separate index.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Every column is NOT NULL except input_merger_class_name, required_network_type
                // and content_uri_triggers; onValidateSchema expects notNull false for exactly
                // those three, so changing nullability here means changing it there too.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo, and WorkProgress below, key on work_spec_id alone, so each
                // WorkSpec has at most one row in each, and no extra index is created because the
                // primary key already covers that column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table holds the schema identity string that RoomOpenHelper reads
                // back when it checks the file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running
                // createAllTables again overwrites the string instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            }
            default: {
                // timer_id defaults to -1 and timer_type to 'Timer', so inserts that omit them
                // still satisfy NOT NULL; onValidateSchema expects these defaults as the same SQL
                // literals, quotes included.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `color_value` INTEGER NOT NULL, `color_name` TEXT NOT NULL, `category` TEXT NOT NULL, `timer_id` INTEGER NOT NULL DEFAULT -1, `timer_type` TEXT NOT NULL DEFAULT 'Timer')");
                // Unlike favorites, laps and histories, timers has no AUTOINCREMENT and declares
                // its id NOT NULL, which is why its expected id column has notNull true while
                // theirs have false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `timers` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `durationMillis` INTEGER NOT NULL, `scheduleAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `isNotified` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER NOT NULL DEFAULT 0, `timePassedMillis` INTEGER NOT NULL, `lastCalculationTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `laps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `duration_millis` INTEGER NOT NULL, `schedule_at` INTEGER NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `time_passed_millis` INTEGER NOT NULL, `last_calculation_timestamp` INTEGER NOT NULL, `favorite_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
                // The column order is quoted with backticks because ORDER is an SQL keyword; any
                // statement naming it must quote it too.
                db.execSQL("CREATE TABLE IF NOT EXISTS `world_clocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `zoneId` TEXT NOT NULL, `gmt` REAL NOT NULL, `selected` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
                // quick_timers has one column that is also its primary key, so each duration can
                // be stored once; inserting a duration_millis that is already present hits the
                // primary-key conflict.
                db.execSQL("CREATE TABLE IF NOT EXISTS `quick_timers` (`duration_millis` INTEGER NOT NULL, PRIMARY KEY(`duration_millis`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `explores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `color` TEXT NOT NULL, `quote` TEXT NOT NULL, `illustration` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same row id 42 as the other kind, but each kind writes its own identity string.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbf95d5e6631c8783c414c9c09b6c8f0')");
                return;
            }
        }
    }

    // Drops every table of the selected schema and walks the registered callbacks.
    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Drops only this kind's tables; room_master_table is not dropped.
        switch (this.databaseKind){
            case 0:{
                // IF EXISTS makes each drop a no-op for an absent table, so a partly built file
                // can still be cleared without an error.
                database.execSQL("DROP TABLE IF EXISTS `Dependency`");
                database.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                database.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                database.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                database.execSQL("DROP TABLE IF EXISTS `WorkName`");
                database.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                database.execSQL("DROP TABLE IF EXISTS `Preference`");
                // After the drops, every registered callback receives onDestructiveMigration with
                // the same connection, so callbacks see a file whose tables are already gone.
                StopwatchDatabase_Impl workDatabase = (StopwatchDatabase_Impl) this.database;
                // A null list means there is nothing to notify; each element is cast to
                // RoomDatabase.Callback, so any other element type throws ClassCastException.
                List callbacks = workDatabase.g;
                if (callbacks != null) {
                    // The size is read once before the loop and each element is fetched by index
                    // from workDatabase.g, whereas the default branch walks an iterator over the
                    // same list.
                    int size = callbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((RoomDatabase.Callback) workDatabase.g.get(i)).onDestructiveMigration(database);
                        i += 1;
                    }
                }
                return;
            }
            default:{
                // Seven drops, one per table the default branch of createAllTables creates, just
                // as case 0 drops its seven; a table added to either create list also needs a drop
                // here, or it survives a destructive migration.
                database.execSQL("DROP TABLE IF EXISTS `favorites`");
                database.execSQL("DROP TABLE IF EXISTS `timers`");
                database.execSQL("DROP TABLE IF EXISTS `laps`");
                database.execSQL("DROP TABLE IF EXISTS `histories`");
                database.execSQL("DROP TABLE IF EXISTS `world_clocks`");
                database.execSQL("DROP TABLE IF EXISTS `quick_timers`");
                database.execSQL("DROP TABLE IF EXISTS `explores`");
                // Same notification as case 0 but through an iterator; a null list skips it.
                List callbacks = ((StopwatchDatabase_Impl) this.database).g;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        Object callback = iterator.next();
                        ((RoomDatabase.Callback) callback).onDestructiveMigration(database);
                    }
                }
                return;
            }
        }
    }

    // Called after the tables were created; walks the registered callbacks.
    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        // Both branches do the same work: call onCreate on each element of g with the new
        // connection. No SQL runs here, and they differ only in loop form, indexed in case 0 and
        // iterator in default.
        switch (this.databaseKind){
            case 0:{
                // The cast happens before the null check, so a database of another type throws
                // even when it would have had no callbacks.
                StopwatchDatabase_Impl workDatabase = (StopwatchDatabase_Impl) this.database;
                List callbacks = workDatabase.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((RoomDatabase.Callback) workDatabase.g.get(i)).onCreate(database);
                        i += 1;
                    }
                }
                return;
            }
            default:{
                // The list is read once; if it is null, onCreate reaches no callback.
                List callbacks = ((StopwatchDatabase_Impl) this.database).g;
                if (callbacks != null) {
                    Iterator<Object> iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        Object callback = iterator.next();
                        ((RoomDatabase.Callback) callback).onCreate(database);
                    }
                }
                return;
            }
        }
    }

    // Stores the opened connection on the database, initialises it and notifies the callbacks.
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Both branches store db into field a and call k with it before any callback's onOpen, so
        // every callback runs after those two steps.
        switch (this.databaseKind){
            case 0:{
                StopwatchDatabase_Impl workDatabase = (StopwatchDatabase_Impl) this.database;
                workDatabase.a = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((StopwatchDatabase_Impl)this.database).k(db);
                // g is read from the database after k has run, so the list as it stands at that
                // point is the one notified.
                List callbacks = ((StopwatchDatabase_Impl)this.database).g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    int i = 0;
                    // The loop bound is the size read just above, while each element is fetched
                    // again through the database field.
                    while (i < size) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) ((StopwatchDatabase_Impl)this.database).g.get(i);
                        callback.onOpen(db);
                        ++i;
                    }
                }
                return;
            }
            default:{
                ((StopwatchDatabase_Impl)this.database).a = db;
                ((StopwatchDatabase_Impl)this.database).k(db);
                List callbacks = ((StopwatchDatabase_Impl)this.database).g;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while(iterator.hasNext()) {
                        Object callback = iterator.next();
                        RoomDatabase.Callback openCallback = (RoomDatabase.Callback) callback;
                        openCallback.onOpen(db);
                    }
                }
                return;
            }
        }
    }

    // Runs before migrations on both schemas.
    @Override
    public void onPreMigrate(SupportSQLiteDatabase dbClient) {
        // Both kinds run the same step: DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
        // triggers from the connection before migrations run.
        switch (this.databaseKind){
            case 0:{
                DBUtil.dropFtsSyncTriggers(dbClient);
                return;
            }
            default:{
                DBUtil.dropFtsSyncTriggers(dbClient);
                return;
            }
        }
    }

    // Compares each expected table with the one found in the database; reports the first mismatch.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Each table is described as an expected TableInfo, read back from the file with
        // TableInfo.read and compared with equals. On a mismatch the result carries the table, an
        // entity class name and both descriptions, and the tables after it go unchecked.
        switch (this.databaseKind){
            case 0:{
                // The map capacity matches the column count, here 2, and only sizes the map.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                // TableInfo.Column takes name, SQL type, notNull, primary-key position, default
                // value and a last argument that is 1 throughout. Position 0 means not in the key,
                // so work_spec_id at 1 and prerequisite_id at 2 match PRIMARY KEY(work_spec_id,
                // prerequisite_id) in that order.
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));

                // Foreign keys form a set, so entry order is irrelevant; each names WorkSpec as
                // parent, CASCADE for both delete and update, and pairs one child column with id,
                // as in the CREATE statement.
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet(2);
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // Each index gives its name, a unique flag and its columns; false matches the
                // plain CREATE INDEX statements, and the names must equal those in
                // createAllTables.
                HashSet<TableInfo.Index> indices = new HashSet<>(2);
                indices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                indices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo set1 = new TableInfo("Dependency", hashMap, foreignKeys, indices);
                // TableInfo.read gathers the named table's columns, foreign keys and indices from
                // the open connection, giving what the file actually holds.
                TableInfo info124 = TableInfo.read(database, "Dependency");
                // Equality covers name, columns, foreign keys and indices, so a stray or missing
                // index can fail a table even when its columns agree.
                if (!set1.equals(info124)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + set1 + "\n Found:\n" + info124);
                }
                // Capacity 25 equals the 25 columns listed below, one for each column in the
                // WorkSpec DDL.
                HashMap<String, TableInfo.Column> map1 = new HashMap<>(25);
                map1.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                map1.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                map1.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                map1.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                map1.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                map1.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                map1.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                map1.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                map1.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                map1.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                map1.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                map1.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                map1.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                map1.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                map1.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                map1.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                map1.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                map1.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                map1.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                map1.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                map1.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                map1.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                map1.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                map1.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                map1.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec is only ever a parent, so it declares no foreign keys and an empty set
                // is expected.
                HashSet<TableInfo.ForeignKey> set3 = new HashSet<>(0);
                HashSet<TableInfo.Index> set2 = new HashSet<>(2);
                set2.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                set2.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                TableInfo set5 = new TableInfo("WorkSpec", map1, set3, set2);
                TableInfo info = TableInfo.read(database, "WorkSpec");
                if (!set5.equals(info)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + set5 + "\n Found:\n" + info);
                }
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(2);
                hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                hashMap3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> from3 = new HashSet(1);
                from3.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> set6 = new HashSet<>(1);
                set6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo set7 = new TableInfo("WorkTag", hashMap3, from3, set6);
                TableInfo info2 = TableInfo.read(database, "WorkTag");
                if (!set7.equals(info2)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + set7 + "\n Found:\n" + info2);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(2);
                hashMap2.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap2.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(1);
                foreignKeys2.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo has no index beyond its primary key, so an empty index set is
                // passed inline; WorkProgress and Preference below do the same.
                TableInfo set4 = new TableInfo("SystemIdInfo", hashMap2, foreignKeys2, new HashSet<>(0));
                TableInfo info3 = TableInfo.read(database, "SystemIdInfo");
                if (!set4.equals(info3)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + set4 + "\n Found:\n" + info3);
                }

                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(2);
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> work = new HashSet<>(1);
                work.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("work_spec_id"), Arrays.asList("id")));

                HashSet<TableInfo.Index> table_info = new HashSet<>(1);
                table_info.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));

                TableInfo expect = new TableInfo("WorkName", hashMap4,
                        work, table_info);
                TableInfo current = TableInfo.read(database, "WorkName");
                if (!expect.equals(current)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                            + " Expected:\n" + expect + "\n"
                            + " Found:\n" + current);
                }
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(2);
                hashMap5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap5.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys5 = new HashSet<>(1);
                foreignKeys5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                TableInfo set8 = new TableInfo("WorkProgress", hashMap5, foreignKeys5, new HashSet<>(0));
                TableInfo info6 = TableInfo.read(database, "WorkProgress");
                if (!set8.equals(info6)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + set8 + "\n Found:\n" + info6);
                }
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(2);
                hashMap6.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                hashMap6.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                // key is expected as primary-key position 1 and long_value as nullable, matching
                // the Preference DDL, which has no NOT NULL on long_value.
                TableInfo set9 = new TableInfo("Preference", hashMap6, new HashSet<>(0), new HashSet<>(0));
                TableInfo info7 = TableInfo.read(database, "Preference");
                if (!set9.equals(info7)) {
                    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + set9 + "\n Found:\n" + info7);
                }
                // Reached only when all seven work tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            default:{
                // Capacity 8 equals the eight favorites columns.
                HashMap<String, TableInfo.Column> linked3 = new HashMap<>(8);
                // id expects notNull false because the favorites DDL declares INTEGER PRIMARY KEY
                // AUTOINCREMENT without NOT NULL; world_clocks and explores add NOT NULL, so their
                // id entries expect true.
                linked3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                linked3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                linked3.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                linked3.put("color_value", new TableInfo.Column("color_value", "INTEGER", true, 0, null, 1));
                linked3.put("color_name", new TableInfo.Column("color_name", "TEXT", true, 0, null, 1));
                linked3.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                // Defaults are given as the same SQL literals as in the CREATE statement: -1 here
                // and 'Timer' with its single quotes on the next line.
                linked3.put("timer_id", new TableInfo.Column("timer_id", "INTEGER", true, 0, "-1", 1));
                linked3.put("timer_type", new TableInfo.Column("timer_type", "TEXT", true, 0, "'Timer'", 1));
                HashSet set10 = new HashSet(0);
                HashSet<TableInfo.Index> set3 = new HashSet(0);
                TableInfo set4 = new TableInfo("favorites", linked3, set10, set3);
                TableInfo info2 = TableInfo.read(database, "favorites");
                if (!set4.equals(info2)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.elriro.stopwatch.core.database.model.FavoriteEntity).\n Expected:\n" + set4 + "\n Found:\n" + info2);
                }
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(11);
                // timers expects every column NOT NULL, id included, as its DDL declares.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("durationMillis", new TableInfo.Column("durationMillis", "INTEGER", true, 0, null, 1));
                hashMap.put("scheduleAt", new TableInfo.Column("scheduleAt", "INTEGER", true, 0, null, 1));
                hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                // isNotified and isFavorite carry the default "0" written in the timers DDL; the
                // other timers columns have none.
                hashMap.put("isNotified", new TableInfo.Column("isNotified", "INTEGER", true, 0, "0", 1));
                hashMap.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, "0", 1));
                hashMap.put("timePassedMillis", new TableInfo.Column("timePassedMillis", "INTEGER", true, 0, null, 1));
                hashMap.put("lastCalculationTimestamp", new TableInfo.Column("lastCalculationTimestamp", "INTEGER", true, 0, null, 1));
                HashSet set6 = new HashSet(0);
                HashSet set7 = new HashSet(0);
                TableInfo set8 = new TableInfo("timers", hashMap, set6, set7);
                TableInfo info3 = TableInfo.read(database, "timers");
                if (!set8.equals(info3)) {
                    return new RoomOpenHelper.ValidationResult(false, "timers(com.elriro.stopwatch.core.database.model.TimerEntity).\n Expected:\n" + set8 + "\n Found:\n" + info3);
                }
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                hashMap3.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                HashSet set9 = new HashSet(0);
                HashSet<TableInfo.Index> lapIndices = new HashSet(0);
                TableInfo lapsExpected = new TableInfo("laps", hashMap3, set9, lapIndices);
                TableInfo info4 = TableInfo.read(database, "laps");
                if (!lapsExpected.equals(info4)) {
                    return new RoomOpenHelper.ValidationResult(false, "laps(com.elriro.stopwatch.core.database.model.LapEntity).\n Expected:\n" + lapsExpected + "\n Found:\n" + info4);
                }
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(10);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap4.put("duration_millis", new TableInfo.Column("duration_millis", "INTEGER", true, 0, null, 1));
                hashMap4.put("schedule_at", new TableInfo.Column("schedule_at", "INTEGER", true, 0, null, 1));
                hashMap4.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                hashMap4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap4.put("time_passed_millis", new TableInfo.Column("time_passed_millis", "INTEGER", true, 0, null, 1));
                hashMap4.put("last_calculation_timestamp", new TableInfo.Column("last_calculation_timestamp", "INTEGER", true, 0, null, 1));
                hashMap4.put("favorite_id", new TableInfo.Column("favorite_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> historyForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> historyIndices = new HashSet(0);
                TableInfo historiesExpected = new TableInfo("histories", hashMap4, historyForeignKeys, historyIndices);
                TableInfo info5 = TableInfo.read(database, "histories");
                if (!historiesExpected.equals(info5)) {
                    return new RoomOpenHelper.ValidationResult(false, "histories(com.elriro.stopwatch.core.database.model.HistoryEntity).\n Expected:\n" + historiesExpected + "\n Found:\n" + info5);
                }
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(7);
                // id expects notNull true because world_clocks declares it NOT NULL alongside
                // AUTOINCREMENT.
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                hashMap5.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                hashMap5.put("zoneId", new TableInfo.Column("zoneId", "TEXT", true, 0, null, 1));
                // gmt is the only REAL column in either schema; a type change here must match the
                // DDL or the table fails.
                hashMap5.put("gmt", new TableInfo.Column("gmt", "REAL", true, 0, null, 1));
                hashMap5.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                hashMap5.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                HashSet clockForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> clockIndices = new HashSet(0);
                TableInfo clocksExpected = new TableInfo("world_clocks", hashMap5, clockForeignKeys, clockIndices);
                TableInfo info6 = TableInfo.read(database, "world_clocks");
                if (!clocksExpected.equals(info6)) {
                    return new RoomOpenHelper.ValidationResult(false, "world_clocks(com.elriro.stopwatch.core.database.model.WorldClockEntity).\n Expected:\n" + clocksExpected + "\n Found:\n" + info6);
                }
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(1);
                // The single column is also primary-key position 1, matching PRIMARY
                // KEY(duration_millis).
                hashMap6.put("duration_millis", new TableInfo.Column("duration_millis", "INTEGER", true, 1, null, 1));
                HashSet set11 = new HashSet(0);
                HashSet<TableInfo.Index> set12 = new HashSet(0);
                TableInfo set13 = new TableInfo("quick_timers", hashMap6, set11, set12);
                TableInfo info7 = TableInfo.read(database, "quick_timers");
                if (!set13.equals(info7)) {
                    return new RoomOpenHelper.ValidationResult(false, "quick_timers(com.elriro.stopwatch.core.database.model.ZalsaTixEntity).\n Expected:\n" + set13 + "\n Found:\n" + info7);
                }
                HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(6);
                // explores declares its id NOT NULL, so notNull is true here as for world_clocks.
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap7.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap7.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                hashMap7.put("quote", new TableInfo.Column("quote", "TEXT", true, 0, null, 1));
                hashMap7.put("illustration", new TableInfo.Column("illustration", "TEXT", true, 0, null, 1));
                HashSet set5 = new HashSet(0);
                HashSet exploreIndices = new HashSet(0);
                TableInfo exploresExpected = new TableInfo("explores", hashMap7, set5, exploreIndices);
                TableInfo info8 = TableInfo.read(database, "explores");
                if (!exploresExpected.equals(info8)) {
                    return new RoomOpenHelper.ValidationResult(false, "explores(com.elriro.stopwatch.core.database.model.ExploreEntity).\n Expected:\n" + exploresExpected + "\n Found:\n" + info8);
                }
                // Reached only when all seven tables of this schema matched their expected
                // descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }
    }
}
