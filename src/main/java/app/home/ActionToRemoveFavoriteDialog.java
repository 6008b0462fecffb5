/*
 * Navigation action to the remove-favorite dialog, carrying the favorite's item id, name and timer
 * id plus a removeTimer flag. The constructor rejects a null name and fixes the action id, and
 * getArguments copies the four values into a Bundle. equals, hashCode and toString all start from
 * name rather than following constructor order.
 */
package app.home;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToRemoveFavoriteDialog implements NavDirections {
    public final int actionId;
    public final int favoriteItemId;
    public final int favoriteTimerId;
    public final String name;
    public final boolean removeTimer;

    /**
     * name is checked for null here, and hashCode later calls name.hashCode() directly, relying on
     * this check.
     */
    public ActionToRemoveFavoriteDialog(int favoriteItemId, String name, int favoriteTimerId, boolean removeTimer) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.favoriteItemId = favoriteItemId;
        this.name = name;
        this.favoriteTimerId = favoriteTimerId;
        this.removeTimer = removeTimer;
        this.actionId = R.id.action_to_remove_favorite_dialog;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("favoriteItemId", this.favoriteItemId);
        result.putString("name", this.name);
        result.putInt("favoriteTimerId", this.favoriteTimerId);
        result.putBoolean("removeTimer", this.removeTimer);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToRemoveFavoriteDialog)) {
            return false;
        }
        ActionToRemoveFavoriteDialog actionToRemoveFavoriteDialog = (ActionToRemoveFavoriteDialog) obj;
        if (!Intrinsics.areEqual(this.name, actionToRemoveFavoriteDialog.name)) {
            return false;
        }
        if (this.favoriteItemId != actionToRemoveFavoriteDialog.favoriteItemId) {
            return false;
        }
        if (this.favoriteTimerId != actionToRemoveFavoriteDialog.favoriteTimerId) {
            return false;
        }
        if (this.removeTimer == actionToRemoveFavoriteDialog.removeTimer) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example with favoriteItemId 1, favoriteTimerId 2 and removeTimer false: for a name hash
        // h, the result is ((h*31+1)*31+2)*31+1237. Any int overflow wraps silently.
        int m = ((this.name.hashCode() * 31 + this.favoriteItemId) * 31 + this.favoriteTimerId) * 31;
        int removeTimerHash = 1231;
        if (!this.removeTimer) {
            removeTimerHash = 1237;
        }
        return m + removeTimerHash;
    }

    @Override
    public final String toString() {
        return "ActionToRemoveFavoriteDialog(name=" + this.name + ", favoriteItemId=" + this.favoriteItemId + ", favoriteTimerId=" + this.favoriteTimerId + ", removeTimer=" + this.removeTimer + ")";
    }
}
