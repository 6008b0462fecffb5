/*
 * Describes a navigation step to the goal dialog carrying the current stopwatch time; its action
 * id and bundle feed the navigation library, and equality and hashing use only that time.
 */
package app.stopwatch.viewmodel;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ActionToGoalDialog implements NavDirections {
    public final long currentTime;

    public ActionToGoalDialog(long currentTime) {
        this.currentTime = currentTime;
    }

    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The dialog must read the time back under this same key.
        arguments.putLong("current_time", this.currentTime);
        return arguments;
    }

    public final int getActionId() {
        return R.id.action_to_goal_dialog;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ActionToGoalDialog ? this.currentTime == ((ActionToGoalDialog)other).currentTime : false;
        }
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so a time of 5 hashes to 5.
        return Long.hashCode(this.currentTime);
    }

    public final String toString() {
        long currentTime = this.currentTime;
        return "ActionToGoalDialog(currentTime=" + currentTime + ")";
    }
}
