/*
 * Carries the four arguments for navigating to the add-favorite dialog, packs them into a Bundle
 * under keys named after the fields, and compares and hashes by value over all four.
 */
package favorites;

import android.os.Bundle;

import com.elriro.stopwatch.R;

public final class AddFavoriteDialogAction implements androidx.navigation.NavDirections {
    public final long duration;
    public final boolean timeEnabled;
    public final java.lang.String timerTitle;
    public final int timerId;

    public AddFavoriteDialogAction(
            long duration,
            java.lang.String timerTitle,
            int timerId,
            boolean timeEnabled) {
        this.duration = duration;
        this.timerTitle = timerTitle;
        this.timerId = timerId;
        this.timeEnabled = timeEnabled;
    }

    @Override
    public final android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        // timerTitle may be null here; FavoriteClickListener passes null for it, and putString
        // stores the null.
        bundle.putLong("duration", this.duration);
        bundle.putString("timerTitle", this.timerTitle);
        bundle.putInt("timerId", this.timerId);
        bundle.putBoolean("timeEnabled", this.timeEnabled);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_add_favorite_dialog;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoriteDialogAction)) {
            return false;
        }
        AddFavoriteDialogAction addFavoriteDialogAction = (AddFavoriteDialogAction) obj;
        if (this.duration != addFavoriteDialogAction.duration) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timerTitle, addFavoriteDialogAction.timerTitle)) {
            return false;
        }
        if (this.timerId != addFavoriteDialogAction.timerId) {
            return false;
        }
        return this.timeEnabled == addFavoriteDialogAction.timeEnabled;
    }

    @Override
    public final int hashCode() {
        long durationValue = this.duration;
        // Folds the long as Long.hashCode does, then combines each field with the multiplier 31
        // and uses Boolean-style 1231/1237 for the flag. Example: (-1L, null, -1, true) gives 0
        // for the duration and stays 0 after the null title. It becomes -1 after the id, then -31
        // + 1231 = 1200.
        int hash = ((int) ((durationValue >>> 32) ^ durationValue)) * 31;
        java.lang.String title = this.timerTitle;
        return ((((hash + (title == null ? 0 : title.hashCode())) * 31) + this.timerId) * 31) + (this.timeEnabled ? 1231 : 1237);
    }

    @Override
    public final java.lang.String toString() {
        return "ActionToAddFavoriteDialog(duration=" + this.duration + ", timerTitle=" + this.timerTitle + ", timerId="
                + this.timerId + ", timeEnabled=" + this.timeEnabled + ")";
    }
}
