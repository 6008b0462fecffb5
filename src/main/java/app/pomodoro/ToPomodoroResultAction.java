/*
 * Navigation directions from the timer screen to the result screen, carrying the session summary
 * that TimerBundleHandler builds. getArguments packs the six values into a new Bundle under fixed
 * keys, and getActionId returns the navigation action id. equals, hashCode and toString are
 * value-based over all six fields. The duration fields hold the stored setting numbers, not
 * milliseconds, and startedAt is the view model's creation time in milliseconds.
 */
package app.pomodoro;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ToPomodoroResultAction implements NavDirections {
    public final int pomodoro;
    public final long startedAt;
    public final int focusDuration;
    public final int shortBreakDuration;
    public final int longBreakDuration;
    public final int longBreakAfter;

    public ToPomodoroResultAction(int pomodoro, long startedAt, int focusDuration, int shortBreakDuration,
            int longBreakDuration, int longBreakAfter) {
        this.pomodoro = pomodoro;
        this.startedAt = startedAt;
        this.focusDuration = focusDuration;
        this.shortBreakDuration = shortBreakDuration;
        this.longBreakDuration = longBreakDuration;
        this.longBreakAfter = longBreakAfter;
    }

    /**
     * Builds a new Bundle on each call; the duration keys match the saved-state keys they were
     * read from.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pomodoro", pomodoro);
        bundle.putLong("started_at", startedAt);
        bundle.putInt("focus_duration", focusDuration);
        bundle.putInt("short_break_duration", shortBreakDuration);
        bundle.putInt("long_break_duration", longBreakDuration);
        bundle.putInt("long_break_after", longBreakAfter);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_pomodoro_timer_to_pomodoro_result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToPomodoroResultAction)) {
            return false;
        }
        ToPomodoroResultAction other = (ToPomodoroResultAction) o;
        if (pomodoro != other.pomodoro) {
            return false;
        }
        if (startedAt != other.startedAt) {
            return false;
        }
        if (focusDuration != other.focusDuration) {
            return false;
        }
        if (shortBreakDuration != other.shortBreakDuration) {
            return false;
        }
        if (longBreakDuration != other.longBreakDuration) {
            return false;
        }
        return longBreakAfter == other.longBreakAfter;
    }

    @Override
    public final int hashCode() {
        // The long startedAt is folded into an int by XOR of its high and low 32 bits, the same
        // fold Long.hashCode uses, so equal actions hash equally.
        int result = pomodoro * 31;
        long startedAt = this.startedAt;
        return ((((result + (int) (startedAt ^ startedAt >>> 32)) * 31 + focusDuration) * 31 + shortBreakDuration) * 31
                + longBreakDuration) * 31 + longBreakAfter;
    }

    @Override
    public final String toString() {
        return "ActionPomodoroTimerToPomodoroResult(pomodoro=" + pomodoro + ", startedAt=" + startedAt
                + ", focusDuration=" + focusDuration + ", shortBreakDuration=" + shortBreakDuration
                + ", longBreakDuration=" + longBreakDuration + ", longBreakAfter=" + longBreakAfter + ")";
    }
}
