/*
 * Describes a navigation action that carries four pomodoro settings as integers. getActionId names
 * the action resource, and getArguments packs the values into a Bundle under fixed keys, so the
 * receiving screen must read those same keys. Value equality, hashing and a readable toString make
 * two instances with equal settings interchangeable.
 */
package pomodoro.initial;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import navigation.NavDirections;

import text.HashHelper;

public final class ActionToPomodoroStartTimer implements NavDirections {
    public final int focusDuration;

    public final int shortBreakDuration;

    public final int longBreakDuration;

    public final int longBreakAfter;

    public ActionToPomodoroStartTimer(int focusDuration, int shortBreakDuration, int longBreakDuration, int longBreakAfter) {
        this.focusDuration = focusDuration;
        this.shortBreakDuration = shortBreakDuration;
        this.longBreakDuration = longBreakDuration;
        this.longBreakAfter = longBreakAfter;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so changing one returned Bundle does not affect
        // later calls or this object.
        Bundle result = new Bundle();
        result.putInt("focus_duration", this.focusDuration);
        result.putInt("short_break_duration", this.shortBreakDuration);
        result.putInt("long_break_duration", this.longBreakDuration);
        result.putInt("long_break_after", this.longBreakAfter);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_pomodoro_start_timer;
    }

    @Override
    public final boolean equals(Object o) {
        // Starts true so the same-instance case returns it unchanged. A non-matching type sets it
        // false, a field mismatch returns early, and four equal fields fall through to true.
        boolean result = true;
        if (this != o) {
            if (!(o instanceof ActionToPomodoroStartTimer)) {
                result = false;
            } else {
                ActionToPomodoroStartTimer other = (ActionToPomodoroStartTimer) o;
                if (this.focusDuration != other.focusDuration) {
                    return false;
                } else if (this.shortBreakDuration != other.shortBreakDuration) {
                    return false;
                } else if (this.longBreakDuration != other.longBreakDuration) {
                    return false;
                } else if (this.longBreakAfter != other.longBreakAfter) {
                    return false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; for 25, 5, 15 and 4 it
        // gives 25, then 780, 24195 and 750049.
        int result = focusDuration;
        result = 31 * result + shortBreakDuration;
        result = 31 * result + longBreakDuration;
        result = 31 * result + longBreakAfter;
        return result;
    }

    @Override
    public final String toString() {
        String description = HashHelper.appendAndBuild(new StringBuilder("ActionToPomodoroStartTimer(focusDuration=").append(focusDuration)
                .append(", shortBreakDuration=").append(shortBreakDuration).append(", longBreakDuration=").append(longBreakDuration)
                .append(", longBreakAfter="), longBreakAfter, ")");
        return description;
    }
}
