/*
 * Describes a navigation step to the finish dialog as an immutable value holding a goal time and
 * the user's time. The navigation library reads its action id and argument bundle, and equality,
 * hashing and text form use only the two times.
 */
package app.stopwatch.viewmodel;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ActionToFinishDialog implements NavDirections {
    public final long goalTime;
    public final long myTime;

    public ActionToFinishDialog(long goalTime, long myTime) {
        this.goalTime = goalTime;
        this.myTime = myTime;
    }

    /**
     * Each call builds a new bundle under the keys "goal_time" and "my_time", so the receiving
     * screen must read those exact keys.
     */
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putLong("goal_time", this.goalTime);
        arguments.putLong("my_time", this.myTime);
        return arguments;
    }

    public int getActionId() {
        return R.id.action_to_finish_dialog;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToFinishDialog)) {
            return false;
        } else {
            ActionToFinishDialog that = (ActionToFinishDialog)other;
            if (this.goalTime != that.goalTime) {
                return false;
            } else {
                return this.myTime == that.myTime;
            }
        }
    }

    /**
     * Equal objects get equal hashes; for goalTime 1 and myTime 2 the result is 1 * 31 + 2 = 33.
     */
    public int hashCode() {
        return Long.hashCode(this.goalTime) * 31 + Long.hashCode(this.myTime);
    }

    public String toString() {
        long goalTime = this.goalTime;
        long myTime = this.myTime;
        return "ActionToFinishDialog(goalTime=" + goalTime + ", myTime=" + myTime + ")";
    }
}
