/*
 * Wraps one ActivityResultLauncher in a final field so it can be passed and stored as a plain
 * value; the class adds no behaviour of its own.
 */
package results;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A registered activity-result launcher (ActivityResultLauncher) under the name that the explore
 * screen keeps it by.
 */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
