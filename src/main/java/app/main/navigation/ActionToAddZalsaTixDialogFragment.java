/*
 * Carries an hours value and a minutes value as navigation arguments for the action returned by
 * getActionId, with value-based equality over both fields.
 */
package app.main.navigation;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ActionToAddZalsaTixDialogFragment implements NavDirections {

    public final int hours;

    public final int minutes;

    public ActionToAddZalsaTixDialogFragment(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final Bundle getArguments() {
        // The keys hours and minutes are what the receiving side looks up, so they must stay in
        // step with it.
        Bundle result = new Bundle();
        result.putInt("hours", this.hours);
        result.putInt("minutes", this.minutes);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_add_quick_timer_dialog_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToAddZalsaTixDialogFragment)) {
            return false;
        } else {
            ActionToAddZalsaTixDialogFragment that = (ActionToAddZalsaTixDialogFragment) other;
            if (this.hours != that.hours) {
                return false;
            } else {
                return this.minutes == that.minutes;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For 1 hour 30 minutes the hash is 1*31 + 30 = 61. Different pairs can collide, such as 0
        // hours 61 minutes, but equals still tells them apart because it compares both fields.
        return this.hours * 31 + this.minutes;
    }

    @Override
    public final String toString() {
        return "ActionToAddZalsaTixDialogFragment(hours=" + this.hours + ", minutes=" + this.minutes + ")";
    }

}
