/*
 * Builds the navigation action to the finish sheet from two times.
 */
package app.stopwatch.viewmodel;

import androidx.navigation.NavDirections;

/**
 * The stopwatch screen's directions (Safe Args' Directions companion, which the first commit
 * lacks): the finish sheet with the goal and the stopwatch's time.
 */
public final class StopwatchDirections {
    /**
     * The goal comes first and the stopwatch's time second, the order in which
     * ActionToFinishDialog takes them.
     */
    public final NavDirections createSaveLapParams(long goalTime, long myTime) {
        return new ActionToFinishDialog(goalTime, myTime);
    }
}
