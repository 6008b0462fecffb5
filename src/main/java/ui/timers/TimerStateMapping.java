/*
 * Holds a table from TimerState ordinals to switch case numbers, filled once when the class loads.
 */
package ui.timers;

import com.elriro.stopwatch.core.model.timer.TimerState;

/** Switch table mapping {@link TimerState} ordinals to case indices. */
public abstract class TimerStateMapping {

    public static final int[] $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState;

    static {
        int[] mapping = new int[TimerState.values().length];
        try {
            // Only Running gets case 1, and every other ordinal stays 0; if that constant is
            // absent at run time, the entry is skipped.
            mapping[TimerState.Running.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$timers$stopwatch$core$model$timer$TimerState = mapping;
    }
}
