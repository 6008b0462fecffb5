/*
 * Navigation directions to the timer screen for a given timer id. The two flags are fixed,
 * fromNotif false and openRunningTimer true, so instances differ only by timer id.
 */
package favorites;

import android.os.Bundle;

import com.elriro.stopwatch.R;

public final class TimerFragmentAction implements androidx.navigation.NavDirections {
    public final boolean fromNotif;
    public final boolean openRunningTimer;
    public final int timerId;

    public TimerFragmentAction(int timerId) {
        this.timerId = timerId;
        this.fromNotif = false;
        this.openRunningTimer = true;
    }

    @Override
    public final android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        // All three values go into the Bundle, so the destination receives the fixed flags as well
        // as the id.
        bundle.putInt("timerId", this.timerId);
        bundle.putBoolean("fromNotif", this.fromNotif);
        bundle.putBoolean("openRunningTimer", this.openRunningTimer);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_timer_fragment;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerFragmentAction)) {
            return false;
        }
        TimerFragmentAction timerFragmentAction = (TimerFragmentAction) obj;
        if (this.timerId != timerFragmentAction.timerId) {
            return false;
        }
        if (this.fromNotif != timerFragmentAction.fromNotif) {
            return false;
        }
        return this.openRunningTimer == timerFragmentAction.openRunningTimer;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme with Boolean-style 1231/1237 values. Example: timerId 3 gives
        // 93 + 1237 = 1330, then 1330 * 31 + 1231 = 42461.
        return (((this.timerId * 31) + (this.fromNotif ? 1231 : 1237)) * 31) + (this.openRunningTimer ? 1231 : 1237);
    }

    @Override
    public final java.lang.String toString() {
        return "ActionToTimerFragment(timerId=" + this.timerId + ", fromNotif=" + this.fromNotif
                + ", openRunningTimer=" + this.openRunningTimer + ")";
    }
}
