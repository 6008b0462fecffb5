package app.database.delegate;

import androidx.work.impl.WorkDatabase_Impl;

import com.onesignal.w_2;
import com.elriro.stopwatch.core.database.StopwatchDatabase_Impl;

import d2.c0_2;
import d2.d0_2;

import f2.a_2;
import f2.b_2;
import f2.d_2;
import f2.e_2;

import i2.c_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Serves both the WorkManager and the stopwatch database, and every method switches on
 * databaseKind. The database passed in must match the kind: kind 0 casts it to WorkDatabase_Impl
 * and any other kind to StopwatchDatabase_Impl, so a mismatch throws ClassCastException at the
 * first cast.
 */
public final class DatabaseSchemaDelegate extends d0_2 {

    // 0 selects the WorkManager schema, any other value the stopwatch schema.
    public final int databaseKind;
    public final c0_2 database;

    /**
     * The version goes to the superclass unchanged. The kind fixes, for the life of this object,
     * which schema is created, dropped and validated.
     */
    public DatabaseSchemaDelegate(c0_2 database, int version, int kind) {
        super(version);
        this.databaseKind = kind;
        this.database = database;
    }

    // Creates every table and index of the selected schema, plus the Room master table.
    @Override
    public void a(c_2 db) {
        switch (databaseKind) {
            case 0: {
                // Dependency references WorkSpec before WorkSpec exists. SQLite accepts this
                // because foreign key targets are resolved when rows are written, not when the
                // table is created.
                db.n("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.n("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The column set, types and nullability must match the WorkSpec map in j exactly.
                // Otherwise validation reports a mismatch for this table.
                db.n("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.n("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.n("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.n("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id is the table's primary key, so INSERT OR REPLACE overwrites one row
                // instead of adding another. Together with IF NOT EXISTS, this makes a second run
                // of this method harmless. Any change to the tables above needs a new hash here
                // and matching expectations in j.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            }
            default: {
                // timer_id defaults to -1 and timer_type to 'Timer'. j expects these defaults as
                // the literal texts "-1" and "'Timer'", quotes included.
                db.n("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `color_value` INTEGER NOT NULL, `color_name` TEXT NOT NULL, `category` TEXT NOT NULL, `timer_id` INTEGER NOT NULL DEFAULT -1, `timer_type` TEXT NOT NULL DEFAULT 'Timer')");
                // Unlike the other stopwatch tables, id carries no AUTOINCREMENT and is declared
                // NOT NULL, which is why j marks it not-null.
                db.n("CREATE TABLE IF NOT EXISTS `timers` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `durationMillis` INTEGER NOT NULL, `scheduleAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `isNotified` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER NOT NULL DEFAULT 0, `timePassedMillis` INTEGER NOT NULL, `lastCalculationTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.n("CREATE TABLE IF NOT EXISTS `laps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
                db.n("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `duration_millis` INTEGER NOT NULL, `schedule_at` INTEGER NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `time_passed_millis` INTEGER NOT NULL, `last_calculation_timestamp` INTEGER NOT NULL, `favorite_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
                // order is an SQL keyword, so the column only works when quoted, as here and in
                // any query that names it.
                db.n("CREATE TABLE IF NOT EXISTS `world_clocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `zoneId` TEXT NOT NULL, `gmt` REAL NOT NULL, `selected` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
                // The duration itself is the key, so each duration can be stored only once. A
                // second row with the same value conflicts.
                db.n("CREATE TABLE IF NOT EXISTS `quick_timers` (`duration_millis` INTEGER NOT NULL, PRIMARY KEY(`duration_millis`))");
                db.n("CREATE TABLE IF NOT EXISTS `explores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `color` TEXT NOT NULL, `quote` TEXT NOT NULL, `illustration` TEXT NOT NULL)");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row rule as the WorkManager hash. Changing any stopwatch table
                // requires a new hash and an update to j.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbf95d5e6631c8783c414c9c09b6c8f0')");
                return;
            }
        }
    }

    // Drops every table of the selected schema and walks the registered callbacks.
    @Override
    public void c(c_2 database) {
        switch (this.databaseKind){
            case 0:{
                // These drops mirror exactly the tables that a creates. room_master_table is not
                // dropped; a overwrites its single row instead.
                database.n("DROP TABLE IF EXISTS `Dependency`");
                database.n("DROP TABLE IF EXISTS `WorkSpec`");
                database.n("DROP TABLE IF EXISTS `WorkTag`");
                database.n("DROP TABLE IF EXISTS `SystemIdInfo`");
                database.n("DROP TABLE IF EXISTS `WorkName`");
                database.n("DROP TABLE IF EXISTS `WorkProgress`");
                database.n("DROP TABLE IF EXISTS `Preference`");
                c0_2 workDatabase = (WorkDatabase_Impl) this.database;
                int v = WorkDatabase_Impl.v;
                List callbacks = workDatabase.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((DatabaseCallback) workDatabase.g.get(i)).getClass();
                        i += 1;
                    }
                }
                return;
            }
            default:{
                // These drops mirror the stopwatch tables created in a. Again room_master_table
                // stays and is rewritten by a.
                database.n("DROP TABLE IF EXISTS `favorites`");
                database.n("DROP TABLE IF EXISTS `timers`");
                database.n("DROP TABLE IF EXISTS `laps`");
                database.n("DROP TABLE IF EXISTS `histories`");
                database.n("DROP TABLE IF EXISTS `world_clocks`");
                database.n("DROP TABLE IF EXISTS `quick_timers`");
                database.n("DROP TABLE IF EXISTS `explores`");
                List callbacks = ((StopwatchDatabase_Impl) this.database).g;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        Object callback = iterator.next();
                        ((DatabaseCallback) callback).getClass();
                    }
                }
                return;
            }
        }
    }

    // Called after the tables were created; walks the registered callbacks.
    @Override
    public void e(c_2 database) {
        switch (this.databaseKind){
            case 0:{
                c0_2 workDatabase = (WorkDatabase_Impl) this.database;
                int v = WorkDatabase_Impl.v;
                List callbacks = workDatabase.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((DatabaseCallback) workDatabase.g.get(i)).getClass();
                        i += 1;
                    }
                }
                return;
            }
            default:{
                List callbacks = ((StopwatchDatabase_Impl) this.database).g;
                if (callbacks != null) {
                    Iterator<Object> iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        Object callback = iterator.next();
                        ((DatabaseCallback) callback).getClass();
                    }
                }
                return;
            }
        }
    }

    // Stores the opened connection on the database, initialises it and notifies the callbacks.
    @Override
    public void g(c_2 db) {
        switch (this.databaseKind){
            case 0:{
                c0_2 workDatabase = (WorkDatabase_Impl) this.database;
                int v = WorkDatabase_Impl.v;
                // The connection is stored on the database before k(db) and the callbacks run, so
                // both already see it in field a.
                workDatabase.a = db;
                db.n("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl)this.database).k(db);
                List callbacks = ((WorkDatabase_Impl)this.database).g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((DatabaseCallback)((WorkDatabase_Impl)this.database).g.get(i)).getClass();
                        // onOpen is invoked once per registered entry, so three callbacks mean
                        // three calls with the same connection. A null list means no calls.
                        DatabaseCallback.onOpen(db);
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
                        ((DatabaseCallback)callback).getClass();
                        // As in the WorkManager branch, the call repeats once per entry in the
                        // callback list and is skipped when the list is null.
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
        }
    }

    // Runs before migrations on both schemas.
    @Override
    public void h(c_2 dbClient) {
        switch (this.databaseKind){
            case 0:{
                pa.e_2.x(dbClient);
                return;
            }
            default:{
                pa.e_2.x(dbClient);
                return;
            }
        }
    }

    // Compares each expected table with the one found in the database; reports the first mismatch.
    @Override
    public w_2 j(c_2 database) {
        switch (this.databaseKind){
            case 0:{
                HashMap<String, a_2> hashMap = new HashMap<>(2);
                // The first argument is the column's position in the primary key, with 0 for
                // non-key columns. Here 1 and 2 follow the order of PRIMARY KEY(work_spec_id,
                // prerequisite_id) in a. The fifth argument is not-null.
                hashMap.put("work_spec_id", new a_2(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap.put("prerequisite_id", new a_2(2, "prerequisite_id", "TEXT", null, true, 1));

                HashSet<b_2> foreignKeys = new HashSet(2);
                foreignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                foreignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet<d_2> indices = new HashSet<>(2);
                indices.add(new d_2(Arrays.asList("work_spec_id"), "index_Dependency_work_spec_id"));
                indices.add(new d_2(Arrays.asList("prerequisite_id"), "index_Dependency_prerequisite_id"));
                e_2 set1 = new e_2("Dependency", hashMap, foreignKeys, indices);
                // This reads the table as it actually exists in the database, for comparison with
                // the expected description built above.
                e_2 info124 = e_2.a(database, "Dependency");
                if (!set1.equals(info124)) {
                    return new w_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + set1 + "\n Found:\n" + info124);
                }
                // The capacity 25 matches the number of WorkSpec columns. It only sizes the map
                // and does not limit it.
                HashMap<String, a_2> map1 = new HashMap<>(25);
                map1.put("id", new a_2(1, "id", "TEXT", null, true, 1));
                map1.put("state", new a_2(0, "state", "INTEGER", null, true, 1));
                map1.put("worker_class_name", new a_2(0, "worker_class_name", "TEXT", null, true, 1));
                // This is false because input_merger_class_name is declared without NOT NULL in a.
                // The same applies to required_network_type and content_uri_triggers below.
                map1.put("input_merger_class_name", new a_2(0, "input_merger_class_name", "TEXT", null, false, 1));
                map1.put("input", new a_2(0, "input", "BLOB", null, true, 1));
                map1.put("output", new a_2(0, "output", "BLOB", null, true, 1));
                map1.put("initial_delay", new a_2(0, "initial_delay", "INTEGER", null, true, 1));
                map1.put("interval_duration", new a_2(0, "interval_duration", "INTEGER", null, true, 1));
                map1.put("flex_duration", new a_2(0, "flex_duration", "INTEGER", null, true, 1));
                map1.put("run_attempt_count", new a_2(0, "run_attempt_count", "INTEGER", null, true, 1));
                map1.put("backoff_policy", new a_2(0, "backoff_policy", "INTEGER", null, true, 1));
                map1.put("backoff_delay_duration", new a_2(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                map1.put("period_start_time", new a_2(0, "period_start_time", "INTEGER", null, true, 1));
                map1.put("minimum_retention_duration", new a_2(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                map1.put("schedule_requested_at", new a_2(0, "schedule_requested_at", "INTEGER", null, true, 1));
                map1.put("run_in_foreground", new a_2(0, "run_in_foreground", "INTEGER", null, true, 1));
                map1.put("out_of_quota_policy", new a_2(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                map1.put("required_network_type", new a_2(0, "required_network_type", "INTEGER", null, false, 1));
                map1.put("requires_charging", new a_2(0, "requires_charging", "INTEGER", null, true, 1));
                map1.put("requires_device_idle", new a_2(0, "requires_device_idle", "INTEGER", null, true, 1));
                map1.put("requires_battery_not_low", new a_2(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                map1.put("requires_storage_not_low", new a_2(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                map1.put("trigger_content_update_delay", new a_2(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                map1.put("trigger_max_content_delay", new a_2(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                map1.put("content_uri_triggers", new a_2(0, "content_uri_triggers", "BLOB", null, false, 1));
                // WorkSpec declares no foreign keys, so the expected set is empty.
                HashSet<b_2> set3 = new HashSet<>(0);
                HashSet<d_2> set2 = new HashSet<>(2);
                set2.add(new d_2(Arrays.asList("schedule_requested_at"), "index_WorkSpec_schedule_requested_at"));
                set2.add(new d_2(Arrays.asList("period_start_time"), "index_WorkSpec_period_start_time"));
                e_2 set5 = new e_2("WorkSpec", map1, set3, set2);
                e_2 info = e_2.a(database, "WorkSpec");
                if (!set5.equals(info)) {
                    return new w_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + set5 + "\n Found:\n" + info);
                }
                HashMap<String, a_2> hashMap3 = new HashMap<>(2);
                hashMap3.put("tag", new a_2(1, "tag", "TEXT", null, true, 1));
                hashMap3.put("work_spec_id", new a_2(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet<b_2> from3 = new HashSet(1);
                from3.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<d_2> set6 = new HashSet<>(1);
                set6.add(new d_2(Arrays.asList("work_spec_id"), "index_WorkTag_work_spec_id"));
                e_2 set7 = new e_2("WorkTag", hashMap3, from3, set6);
                e_2 info2 = e_2.a(database, "WorkTag");
                if (!set7.equals(info2)) {
                    return new w_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + set7 + "\n Found:\n" + info2);
                }
                HashMap<String, a_2> hashMap2 = new HashMap<>(2);
                hashMap2.put("work_spec_id", new a_2(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap2.put("system_id", new a_2(0, "system_id", "INTEGER", null, true, 1));
                HashSet<b_2> foreignKeys2 = new HashSet<>(1);
                foreignKeys2.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo and WorkProgress create no index in a, so their expected index sets
                // are empty.
                e_2 set4 = new e_2("SystemIdInfo", hashMap2, foreignKeys2, new HashSet<>(0));
                e_2 info3 = e_2.a(database, "SystemIdInfo");
                if (!set4.equals(info3)) {
                    return new w_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + set4 + "\n Found:\n" + info3);
                }

                HashMap<String, a_2> hashMap4 = new HashMap<>(2);
                hashMap4.put("name", new a_2(1, "name", "TEXT", null, true, 1));
                hashMap4.put("work_spec_id", new a_2(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet<b_2> work = new HashSet<>(1);
                work.add(new b_2("WorkSpec", "CASCADE", "CASCADE",
                        Arrays.asList("work_spec_id"), Arrays.asList("id")));

                HashSet<d_2> table_info = new HashSet<>(1);
                table_info.add(new d_2(Arrays.asList("work_spec_id"), "index_WorkName_work_spec_id"));

                e_2 expect = new e_2("WorkName", hashMap4,
                        work, table_info);
                e_2 current = e_2.a(database, "WorkName");
                if (!expect.equals(current)) {
                    return new w_2(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                            + " Expected:\n" + expect + "\n"
                            + " Found:\n" + current);
                }
                HashMap<String, a_2> hashMap5 = new HashMap<>(2);
                hashMap5.put("work_spec_id", new a_2(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap5.put("progress", new a_2(0, "progress", "BLOB", null, true, 1));
                HashSet<b_2> foreignKeys5 = new HashSet<>(1);
                foreignKeys5.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                e_2 set8 = new e_2("WorkProgress", hashMap5, foreignKeys5, new HashSet<>(0));
                e_2 info6 = e_2.a(database, "WorkProgress");
                if (!set8.equals(info6)) {
                    return new w_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + set8 + "\n Found:\n" + info6);
                }
                HashMap<String, a_2> hashMap6 = new HashMap<>(2);
                hashMap6.put("key", new a_2(1, "key", "TEXT", null, true, 1));
                // long_value is nullable in a, so the expected not-null flag is false.
                hashMap6.put("long_value", new a_2(0, "long_value", "INTEGER", null, false, 1));
                e_2 set9 = new e_2("Preference", hashMap6, new HashSet<>(0), new HashSet<>(0));
                e_2 info7 = e_2.a(database, "Preference");
                if (!set9.equals(info7)) {
                    return new w_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + set9 + "\n Found:\n" + info7);
                }
                return new w_2(true, null);
            }
            default:{
                HashMap<String, a_2> linked3 = new HashMap<>(8);
                // For favorites, laps and histories, id is AUTOINCREMENT without NOT NULL, so
                // not-null is false here. world_clocks and explores spell out NOT NULL, and their
                // ids below are true.
                linked3.put("id", new a_2(1, "id", "INTEGER", null, false, 1));
                linked3.put("name", new a_2(0, "name", "TEXT", null, true, 1));
                linked3.put("time", new a_2(0, "time", "INTEGER", null, true, 1));
                linked3.put("color_value", new a_2(0, "color_value", "INTEGER", null, true, 1));
                linked3.put("color_name", new a_2(0, "color_name", "TEXT", null, true, 1));
                linked3.put("category", new a_2(0, "category", "TEXT", null, true, 1));
                // The default is compared as the text written in the CREATE statement. 'Timer'
                // keeps its single quotes, and -1 is the string "-1".
                linked3.put("timer_id", new a_2(0, "timer_id", "INTEGER", "-1", true, 1));
                linked3.put("timer_type", new a_2(0, "timer_type", "TEXT", "'Timer'", true, 1));
                HashSet set10 = new HashSet(0);
                HashSet<d_2> set3 = new HashSet(0);
                e_2 set4 = new e_2("favorites", linked3, set10, set3);
                e_2 info2 = e_2.a(database, "favorites");
                if (!set4.equals(info2)) {
                    return new w_2(false, "favorites(com.elriro.stopwatch.core.database.model.FavoriteEntity).\n Expected:\n" + set4 + "\n Found:\n" + info2);
                }
                HashMap<String, a_2> hashMap = new HashMap<>(11);
                // The timers id is declared NOT NULL and is the sole primary key column, hence
                // position 1 and not-null true.
                hashMap.put("id", new a_2(1, "id", "INTEGER", null, true, 1));
                hashMap.put("title", new a_2(0, "title", "TEXT", null, true, 1));
                hashMap.put("durationMillis", new a_2(0, "durationMillis", "INTEGER", null, true, 1));
                hashMap.put("scheduleAt", new a_2(0, "scheduleAt", "INTEGER", null, true, 1));
                hashMap.put("createdAt", new a_2(0, "createdAt", "INTEGER", null, true, 1));
                hashMap.put("state", new a_2(0, "state", "TEXT", null, true, 1));
                hashMap.put("type", new a_2(0, "type", "TEXT", null, true, 1));
                // isNotified and isFavorite default to 0 in a, recorded here as the string "0".
                hashMap.put("isNotified", new a_2(0, "isNotified", "INTEGER", "0", true, 1));
                hashMap.put("isFavorite", new a_2(0, "isFavorite", "INTEGER", "0", true, 1));
                hashMap.put("timePassedMillis", new a_2(0, "timePassedMillis", "INTEGER", null, true, 1));
                hashMap.put("lastCalculationTimestamp", new a_2(0, "lastCalculationTimestamp", "INTEGER", null, true, 1));
                HashSet set6 = new HashSet(0);
                HashSet set7 = new HashSet(0);
                e_2 set8 = new e_2("timers", hashMap, set6, set7);
                e_2 info3 = e_2.a(database, "timers");
                if (!set8.equals(info3)) {
                    return new w_2(false, "timers(com.elriro.stopwatch.core.database.model.TimerEntity).\n Expected:\n" + set8 + "\n Found:\n" + info3);
                }
                HashMap<String, a_2> hashMap3 = new HashMap<>(3);
                hashMap3.put("id", new a_2(1, "id", "INTEGER", null, false, 1));
                hashMap3.put("startTime", new a_2(0, "startTime", "INTEGER", null, true, 1));
                hashMap3.put("endTime", new a_2(0, "endTime", "INTEGER", null, true, 1));
                HashSet set9 = new HashSet(0);
                HashSet<d_2> lapIndices = new HashSet(0);
                e_2 lapsExpected = new e_2("laps", hashMap3, set9, lapIndices);
                e_2 info4 = e_2.a(database, "laps");
                if (!lapsExpected.equals(info4)) {
                    return new w_2(false, "laps(com.elriro.stopwatch.core.database.model.LapEntity).\n Expected:\n" + lapsExpected + "\n Found:\n" + info4);
                }
                HashMap<String, a_2> hashMap4 = new HashMap<>(10);
                hashMap4.put("id", new a_2(1, "id", "INTEGER", null, false, 1));
                hashMap4.put("title", new a_2(0, "title", "TEXT", null, true, 1));
                hashMap4.put("duration_millis", new a_2(0, "duration_millis", "INTEGER", null, true, 1));
                hashMap4.put("schedule_at", new a_2(0, "schedule_at", "INTEGER", null, true, 1));
                hashMap4.put("state", new a_2(0, "state", "TEXT", null, true, 1));
                hashMap4.put("type", new a_2(0, "type", "TEXT", null, true, 1));
                hashMap4.put("time_passed_millis", new a_2(0, "time_passed_millis", "INTEGER", null, true, 1));
                hashMap4.put("last_calculation_timestamp", new a_2(0, "last_calculation_timestamp", "INTEGER", null, true, 1));
                hashMap4.put("favorite_id", new a_2(0, "favorite_id", "INTEGER", null, true, 1));
                hashMap4.put("created_at", new a_2(0, "created_at", "INTEGER", null, true, 1));
                HashSet<b_2> historyForeignKeys = new HashSet(0);
                HashSet<d_2> historyIndices = new HashSet(0);
                e_2 historiesExpected = new e_2("histories", hashMap4, historyForeignKeys, historyIndices);
                e_2 info5 = e_2.a(database, "histories");
                if (!historiesExpected.equals(info5)) {
                    return new w_2(false, "histories(com.elriro.stopwatch.core.database.model.HistoryEntity).\n Expected:\n" + historiesExpected + "\n Found:\n" + info5);
                }
                HashMap<String, a_2> hashMap5 = new HashMap<>(7);
                hashMap5.put("id", new a_2(1, "id", "INTEGER", null, true, 1));
                hashMap5.put("city", new a_2(0, "city", "TEXT", null, true, 1));
                hashMap5.put("country", new a_2(0, "country", "TEXT", null, true, 1));
                hashMap5.put("zoneId", new a_2(0, "zoneId", "TEXT", null, true, 1));
                // gmt is the only REAL column in either schema, so its type here must stay REAL to
                // match a.
                hashMap5.put("gmt", new a_2(0, "gmt", "REAL", null, true, 1));
                hashMap5.put("selected", new a_2(0, "selected", "INTEGER", null, true, 1));
                hashMap5.put("order", new a_2(0, "order", "INTEGER", null, true, 1));
                HashSet clockForeignKeys = new HashSet(0);
                HashSet<d_2> clockIndices = new HashSet(0);
                e_2 clocksExpected = new e_2("world_clocks", hashMap5, clockForeignKeys, clockIndices);
                e_2 info6 = e_2.a(database, "world_clocks");
                if (!clocksExpected.equals(info6)) {
                    return new w_2(false, "world_clocks(com.elriro.stopwatch.core.database.model.WorldClockEntity).\n Expected:\n" + clocksExpected + "\n Found:\n" + info6);
                }
                HashMap<String, a_2> hashMap6 = new HashMap<>(1);
                // The only column is also the primary key, at position 1.
                hashMap6.put("duration_millis", new a_2(1, "duration_millis", "INTEGER", null, true, 1));
                HashSet set11 = new HashSet(0);
                HashSet<d_2> set12 = new HashSet(0);
                e_2 set13 = new e_2("quick_timers", hashMap6, set11, set12);
                e_2 info7 = e_2.a(database, "quick_timers");
                if (!set13.equals(info7)) {
                    return new w_2(false, "quick_timers(com.elriro.stopwatch.core.database.model.ZalsaTixEntity).\n Expected:\n" + set13 + "\n Found:\n" + info7);
                }
                HashMap<String, a_2> hashMap7 = new HashMap<>(6);
                hashMap7.put("id", new a_2(1, "id", "INTEGER", null, true, 1));
                hashMap7.put("name", new a_2(0, "name", "TEXT", null, true, 1));
                hashMap7.put("duration", new a_2(0, "duration", "INTEGER", null, true, 1));
                hashMap7.put("color", new a_2(0, "color", "TEXT", null, true, 1));
                hashMap7.put("quote", new a_2(0, "quote", "TEXT", null, true, 1));
                hashMap7.put("illustration", new a_2(0, "illustration", "TEXT", null, true, 1));
                HashSet set5 = new HashSet(0);
                HashSet exploreIndices = new HashSet(0);
                e_2 exploresExpected = new e_2("explores", hashMap7, set5, exploreIndices);
                e_2 info8 = e_2.a(database, "explores");
                if (!exploresExpected.equals(info8)) {
                    return new w_2(false, "explores(com.elriro.stopwatch.core.database.model.ExploreEntity).\n Expected:\n" + exploresExpected + "\n Found:\n" + info8);
                }
                // Reached only when all seven stopwatch tables matched their expected
                // descriptions.
                return new w_2(true, null);
            }
        }
    }
}
