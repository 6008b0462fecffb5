/*
 * Carries the arguments for navigating to the add-favorite dialog: a duration, a title, a timer id
 * and a flag. The navigation library reads getActionId for the destination action and getArguments
 * for the Bundle, whose keys must match the argument names the destination reads back. equals,
 * hashCode and toString cover all four fields, so two instances holding the same values compare
 * equal.
 */
package app.main.navigation;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionToAddFavoriteDialog implements NavDirections {

    public final long duration;

    public final String timerTitle;

    public final int timerId;

    public final boolean timeEnabled;

    public ActionToAddFavoriteDialog(long duration, String timerTitle, int timerId, boolean timeEnabled) {
        this.duration = duration;
        this.timerTitle = timerTitle;
        this.timerId = timerId;
        this.timeEnabled = timeEnabled;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on every call, so a caller that changes it leaves this object's
        // fields untouched.
        Bundle result = new Bundle();
        result.putLong("duration", this.duration);
        result.putString("timerTitle", this.timerTitle);
        result.putInt("timerId", this.timerId);
        result.putBoolean("timeEnabled", this.timeEnabled);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_add_favorite_dialog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToAddFavoriteDialog)) {
            return false;
        } else {
            ActionToAddFavoriteDialog that = (ActionToAddFavoriteDialog) other;
            if (this.duration != that.duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.timerTitle, that.timerTitle)) {
                return false;
            } else if (this.timerId != that.timerId) {
                return false;
            } else {
                return this.timeEnabled == that.timeEnabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        long durationValue = this.duration;
        // Folds the high 32 bits into the low 32, as Long.hashCode does; a duration of 5 gives 5,
        // and a duration of 2^32 gives 1.
        int durationHash = (int) (durationValue ^ durationValue >>> 32);
        String title = this.timerTitle;
        // Combines the fields with multiplier 31 in declaration order, and a null title counts as
        // 0. The boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return (((durationHash * 31 + (title == null ? 0 : title.hashCode())) * 31 + this.timerId) * 31 + (this.timeEnabled ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "ActionToAddFavoriteDialog(duration=" + this.duration + ", timerTitle=" + this.timerTitle + ", timerId=" + this.timerId + ", timeEnabled=" + this.timeEnabled + ")";
    }

}
