/*
 * Creates the quick_timers table for version 9 to 10 and seeds it with the preset durations, using
 * an INSERT statement assembled once in the constructor.
 */
package app.db.migrations;

import java.util.Iterator;

import app.dao.DurationPresets;

public final class QuickTimersMigration extends androidx.room.migration.Migration {
    public final String insertSql;

    public QuickTimersMigration() {
        super(9, 10);
        // Each element is written into the VALUES list as one parenthesised row.
        kotlin.jvm.functions.Function1<Object, String> elementTransform = element -> "(" + element + ")";
        java.util.List durations = DurationPresets.durations;
        // Builds a comma-separated VALUES list from the preset durations
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int index = 0;
        // index is incremented before the check, so a comma goes before every element except the
        // first: presets 60000 and 300000 give (60000),(300000).
        for (Iterator iterator = durations.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            index++;
            if (index > 1) {
                sb.append(",");
            }
            sb.append(elementTransform.invoke(obj));
        }
        sb.append("");
        String string = sb.toString();
        // duration_millis is the primary key, so the presets must hold at least one value and no
        // duplicates for this single INSERT to succeed.
        this.insertSql = kotlin.text.StringsKt.trimIndent("\n                INSERT INTO quick_timers (duration_millis) VALUES " + string + "\n                ");
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        String createTableSql = "CREATE TABLE IF NOT EXISTS quick_timers (\n    duration_millis INTEGER NOT NULL PRIMARY KEY\n)";
        connection.execSQL(createTableSql);
        String str = this.insertSql;
        connection.execSQL(str);
    }
}
