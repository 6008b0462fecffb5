/*
 * Maps each TimerState ordinal to a branch number for switch statements: Running 1, Paused 2,
 * Reset 3, Scheduled 4. Any other state stays 0.
 */
package app.stopwatch.viewmodel;

import com.elriro.stopwatch.core.model.timer.TimerState;

public abstract class TimerStateSwitchMapping {
    public static final int[] $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState;

    static {
        int[] mapping = new int[TimerState.values().length];
        // Each entry is wrapped separately, so a constant missing at run time leaves only its own
        // slot at 0 and the remaining entries are still filled.
        try {
            mapping[TimerState.Running.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.Reset.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.Scheduled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState = mapping;
    }
}
