package app.db.migrations;

import java.util.Iterator;

import app.dao.DurationPresets;

public final class QuickTimersMigration extends dbmigration.SchemaMigration {
    public final String insertSql;

    public QuickTimersMigration() {
        super(9, 10);
        // Each element is written into the VALUES list through this transform with mode 3.
        transforms.ElementTransform elementTransform = new transforms.ElementTransform(3);
        seqs.ItemSequence durations = DurationPresets.durations;
        // Builds a comma-separated VALUES list from the preset durations
        StringBuilder sb = new StringBuilder();
        // Both the prefix and the suffix are empty, so only the commas separate the elements.
        sb.append("");
        int index = 0;
        // With an empty preset sequence the VALUES list is empty and the INSERT is not valid SQL.
        for (Iterator iterator = durations.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            index++;
            if (index > 1) {
                sb.append(",");
            }
            kotlinutils.ResultUtils.appendElement(sb, obj, elementTransform);
        }
        sb.append("");
        String string = sb.toString();
        this.insertSql = kotlinutils.ResultUtils.trimIndent("\n                INSERT INTO quick_timers (duration_millis) VALUES " + string + "\n                ");
    }

    @Override // dbmigration.SchemaMigration
    public final void migrate(dbaccess.Database connection) {
        String createTableSql = "CREATE TABLE IF NOT EXISTS quick_timers (\n    duration_millis INTEGER NOT NULL PRIMARY KEY\n)";
        connection.execSql(createTableSql);
        String str = this.insertSql;
        // duration_millis is the primary key, so duplicate presets, or a rerun after rows already
        // exist, make this INSERT fail.
        connection.execSql(str);
    }
}
