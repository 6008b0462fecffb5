/*
 * Describes one navigation action to the pomodoro timer screen that carries four integers.
 * getArguments packs them into a Bundle under fixed keys, and getActionId names the action.
 * equals, hashCode and toString treat the four values as the object's whole identity.
 */
package app.pomodoro2;

import android.os.Bundle;

import util.HashHelper;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ActionToPomodoroTimer implements NavDirections {
    public final int focusDuration;
    public final int shortBreakDuration;
    public final int longBreakDuration;
    public final int longBreakAfter;

    public ActionToPomodoroTimer(int focusDuration, int shortBreakDuration, int longBreakDuration, int longBreakAfter) {
        this.focusDuration = focusDuration;
        this.shortBreakDuration = shortBreakDuration;
        this.longBreakDuration = longBreakDuration;
        this.longBreakAfter = longBreakAfter;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned bundle does not affect this
        // object; the receiving screen must read these same four keys.
        Bundle bundle = new Bundle();
        bundle.putInt("focus_duration", this.focusDuration);
        bundle.putInt("short_break_duration", this.shortBreakDuration);
        bundle.putInt("long_break_duration", this.longBreakDuration);
        bundle.putInt("long_break_after", this.longBreakAfter);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The id ties these arguments to one action in the navigation graph.
        return R.id.action_to_pomodoro_timer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToPomodoroTimer)) {
            return false;
        }
        ActionToPomodoroTimer actionToPomodoroTimer = (ActionToPomodoroTimer) obj;
        return this.focusDuration == actionToPomodoroTimer.focusDuration && this.shortBreakDuration == actionToPomodoroTimer.shortBreakDuration && this.longBreakDuration == actionToPomodoroTimer.longBreakDuration && this.longBreakAfter == actionToPomodoroTimer.longBreakAfter;
    }

    @Override
    public final int hashCode() {
        // Combines the values with multiplier 31, wrapping silently on overflow; for 25, 5, 15 and
        // 4 it gives ((25*31+5)*31+15)*31+4 = 750049.
        return ((this.focusDuration * 31 + this.shortBreakDuration) * 31 + this.longBreakDuration) * 31 + this.longBreakAfter;
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndFinish(new StringBuilder("ActionToPomodoroTimer(focusDuration=").append(this.focusDuration).append(", shortBreakDuration=").append(this.shortBreakDuration).append(", longBreakDuration=").append(this.longBreakDuration).append(", longBreakAfter="), this.longBreakAfter, ")");
    }
}
