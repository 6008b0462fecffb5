/*
 * Builds, once at class load, an int array indexed by TimerState ordinal. It maps Running, Paused,
 * Finished, Reset and Scheduled to 1 through 5, and any other constant keeps the default 0.
 */
package app.timer.coroutines2;

import com.elriro.stopwatch.core.model.timer.TimerState;

// Ordinal lookup table for switches over TimerState.
public abstract class TimerStateMapping {
    public static final int[] $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState;

    static {
        int[] mapping = new int[TimerState.values().length];
        // Each entry has its own try block, so a constant missing at run time only leaves its own
        // slot at 0 while the others are still filled.
        try {
            mapping[TimerState.Running.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.Finished.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.Reset.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.Scheduled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState = mapping;
    }
}
