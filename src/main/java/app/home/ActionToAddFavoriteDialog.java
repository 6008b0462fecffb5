/*
 * Packs the duration, title, id and enabled flag for the add-favorite dialog into a navigation
 * action with a Bundle of four keys. getActionId returns the add-favorite action id and
 * getArguments writes each field under its own name. equals and hashCode cover all four fields.
 */
package app.home;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToAddFavoriteDialog implements NavDirections {
    public final long duration;
    public final boolean timeEnabled;
    public final int timerId;
    public final String timerTitle;

    /**
     * Unlike the explore and remove directions, nothing checks timerTitle, so it may be null. The
     * Bundle then holds a null string and hashCode counts it as 0.
     */
    public ActionToAddFavoriteDialog(long duration, String timerTitle, int timerId, boolean timeEnabled) {
        this.duration = duration;
        this.timerTitle = timerTitle;
        this.timerId = timerId;
        this.timeEnabled = timeEnabled;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.action_to_add_favorite_dialog;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("duration", this.duration);
        result.putString("timerTitle", this.timerTitle);
        result.putInt("timerId", this.timerId);
        result.putBoolean("timeEnabled", this.timeEnabled);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToAddFavoriteDialog)) {
            return false;
        }
        ActionToAddFavoriteDialog actionToAddFavoriteDialog = (ActionToAddFavoriteDialog) obj;
        if (this.duration != actionToAddFavoriteDialog.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timerTitle, actionToAddFavoriteDialog.timerTitle)) {
            return false;
        }
        if (this.timerId != actionToAddFavoriteDialog.timerId) {
            return false;
        }
        if (this.timeEnabled == actionToAddFavoriteDialog.timeEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        long durationValue = this.duration;
        // The XOR folds the upper 32 bits into the lower ones, as Long.hashCode does, so a
        // non-negative duration below 2^31 folds to itself.
        int durationHash = ((int) (durationValue ^ (durationValue >>> 32))) * 31;
        String str = this.timerTitle;
        if (str == null) {
            titleHash = 0;
        } else {
            titleHash = str.hashCode();
        }
        // Example: duration 5000, null title, timerId 3 and timeEnabled true give 5000*31 =
        // 155000. Then (155000+0)*31+3 = 4805003, times 31 is 148955093, plus 1231 is 148956324.
        int m = ((durationHash + titleHash) * 31 + this.timerId) * 31;
        int timeEnabledHash = 1231;
        if (!this.timeEnabled) {
            timeEnabledHash = 1237;
        }
        return m + timeEnabledHash;
    }

    @Override
    public final String toString() {
        return "ActionToAddFavoriteDialog(duration=" + this.duration + ", timerTitle=" + this.timerTitle + ", timerId=" + this.timerId + ", timeEnabled=" + this.timeEnabled + ")";
    }
}
