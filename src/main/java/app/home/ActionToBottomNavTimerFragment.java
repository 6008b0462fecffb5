/*
 * Navigation action to the bottom-nav timer fragment, carrying a timer id and two flags.
 * getArguments puts timerId, fromNotif and openRunningTimer into a Bundle under those names, and
 * equals and hashCode compare the same three fields.
 */
package app.home;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ActionToBottomNavTimerFragment implements NavDirections {
    public final boolean fromNotif;
    public final boolean openRunningTimer;
    public final int timerId;

    /**
     * All three values are primitives, so no null checks are needed and any timerId, negatives
     * included, passes through unchanged.
     */
    public ActionToBottomNavTimerFragment(int timerId, boolean fromNotif, boolean openRunningTimer) {
        this.timerId = timerId;
        this.fromNotif = fromNotif;
        this.openRunningTimer = openRunningTimer;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.action_to_bottom_nav_timer_fragment;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("timerId", this.timerId);
        result.putBoolean("fromNotif", this.fromNotif);
        result.putBoolean("openRunningTimer", this.openRunningTimer);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToBottomNavTimerFragment)) {
            return false;
        }
        ActionToBottomNavTimerFragment actionToBottomNavTimerFragment = (ActionToBottomNavTimerFragment) obj;
        if (this.timerId != actionToBottomNavTimerFragment.timerId) {
            return false;
        }
        if (this.fromNotif != actionToBottomNavTimerFragment.fromNotif) {
            return false;
        }
        if (this.openRunningTimer == actionToBottomNavTimerFragment.openRunningTimer) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: timerId 2, fromNotif true and openRunningTimer false give 62. Then (62+1231)*31
        // = 40083, and 40083+1237 = 41320.
        int m = this.timerId * 31;
        int fromNotifHash = 1231;
        if (!this.fromNotif) {
            fromNotifHash = 1237;
        }
        int i4 = (m + fromNotifHash) * 31;
        // Starts at the false value and switches to 1231 when the flag is set, which gives the
        // same result as the fromNotif branch written the other way round.
        int i5 = 1237;
        if (this.openRunningTimer) {
            i5 = 1231;
        }
        return i4 + i5;
    }

    @Override
    public final String toString() {
        return "ActionToBottomNavTimerFragment(timerId=" + this.timerId + ", fromNotif=" + this.fromNotif + ", openRunningTimer=" + this.openRunningTimer + ")";
    }
}
