/*
 * Value object that carries a timer's duration, title, id and timeEnabled flag to the add-favorite
 * dialog destination. Navigation reads getActionId for the action and getArguments for the
 * destination's Bundle. equals and hashCode compare all four fields, so two directions built from
 * the same values are interchangeable.
 */
package app.timer.coroutines2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.elriro.stopwatch.R;

public final class ActionToAddFavoriteDialog implements androidx.navigation.NavDirections {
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
    public final int getActionId() {
        return R.id.action_to_add_favorite_dialog;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on every call, so changing the result never alters this object. Each
        // key is spelled exactly like its field, and a null timerTitle is stored as a null string.
        Bundle bundle = new Bundle();
        bundle.putLong("duration", duration);
        bundle.putString("timerTitle", timerTitle);
        bundle.putInt("timerId", timerId);
        bundle.putBoolean("timeEnabled", timeEnabled);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionToAddFavoriteDialog)) return false;
        ActionToAddFavoriteDialog other = (ActionToAddFavoriteDialog) obj;
        if (duration != other.duration) return false;
        // Intrinsics.areEqual treats two null titles as equal and otherwise calls equals, so a
        // null title does not throw here.
        if (!Intrinsics.areEqual(timerTitle, other.timerTitle)) return false;
        if (timerId != other.timerId) return false;
        return timeEnabled == other.timeEnabled;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(duration);
        // A null title adds 0, which keeps hashCode consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (timerTitle == null ? 0 : timerTitle.hashCode());
        result = 31 * result + timerId;
        result = 31 * result + Boolean.hashCode(timeEnabled);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToAddFavoriteDialog(duration=" + duration + ", timerTitle=" + timerTitle + ", timerId=" + timerId + ", timeEnabled=" + timeEnabled + ")";
    }
}
