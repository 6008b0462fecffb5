/*
 * Builds a table once, at class load, that maps TimerState ordinals to case numbers for switches
 * over timer state: 1 for Paused, 2 for Reset, 3 for Running and 4 for Finished. Each store is
 * wrapped so that a constant missing at run time leaves its slot at 0. Any state not listed also
 * maps to 0, which a switch sends to its default.
 */
package app.home;

import com.elriro.stopwatch.core.model.timer.TimerState;

public abstract class TimerStateSwitchMap {
    public static final int[] $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState;

    static {
        int[] timerStates = new int[TimerState.values().length];
        try {
            timerStates[TimerState.Paused.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timerStates[TimerState.Reset.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timerStates[TimerState.Running.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timerStates[TimerState.Finished.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState = timerStates;
    }
}
