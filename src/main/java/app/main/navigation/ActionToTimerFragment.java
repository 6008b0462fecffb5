/*
 * Carries a timer id and two flags, fromNotif and openRunningTimer, as the arguments for the timer
 * action. getArguments writes all three under their field names. equals, hashCode and toString use
 * the same three, so two directions to the same timer with different flags are different values.
 */
package app.main.navigation;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ActionToTimerFragment implements NavDirections {

    public final int timerId;

    public final boolean fromNotif;

    public final boolean openRunningTimer;

    public ActionToTimerFragment(int timerId, boolean fromNotif, boolean openRunningTimer) {
        this.timerId = timerId;
        this.fromNotif = fromNotif;
        this.openRunningTimer = openRunningTimer;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so this object's final fields remain the only source
        // of the values.
        Bundle result = new Bundle();
        result.putInt("timerId", this.timerId);
        result.putBoolean("fromNotif", this.fromNotif);
        result.putBoolean("openRunningTimer", this.openRunningTimer);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_timer_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToTimerFragment)) {
            return false;
        } else {
            ActionToTimerFragment that = (ActionToTimerFragment) other;
            if (this.timerId != that.timerId) {
                return false;
            } else if (this.fromNotif != that.fromNotif) {
                return false;
            } else {
                return this.openRunningTimer == that.openRunningTimer;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, timerId 2 with both flags true gives (2*31 + 1231)*31 + 1231 = 41314.
        return (((this.timerId * 31 + (this.fromNotif ? 1231 : 1237)) * 31 + (this.openRunningTimer ? 1231 : 1237)));
    }

    @Override
    public final String toString() {
        return "ActionToTimerFragment(timerId=" + this.timerId + ", fromNotif=" + this.fromNotif + ", openRunningTimer=" + this.openRunningTimer + ")";
    }
}
