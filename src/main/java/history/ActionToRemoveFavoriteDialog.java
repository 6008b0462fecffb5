/*
 * Navigation directions that open the remove-favorite dialog. They carry the favorite item id, its
 * name, the favorite timer id and a flag saying whether to remove the timer. getArguments packs
 * these four values into a Bundle under fixed keys, which the destination must read back with the
 * same names and types. equals, hashCode and toString treat the object as a value over those four
 * fields and leave out the constant action id.
 */
package history;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToRemoveFavoriteDialog implements NavDirections {
    public final int actionId;
    public final int favoriteItemId;
    public final int favoriteTimerId;
    public final String name;
    public final boolean removeTimer;

    public ActionToRemoveFavoriteDialog(int favoriteItemId, String name, int favoriteTimerId, boolean removeTimer) {
        // Rejects a null name up front, because hashCode calls name.hashCode.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.favoriteItemId = favoriteItemId;
        this.favoriteTimerId = favoriteTimerId;
        this.removeTimer = removeTimer;
        // Every instance uses the same destination action resource id.
        this.actionId = R.id.action_to_remove_favorite_dialog;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing one does not affect this object or later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putInt("favoriteItemId", this.favoriteItemId);
        bundle.putString("name", this.name);
        bundle.putInt("favoriteTimerId", this.favoriteTimerId);
        bundle.putBoolean("removeTimer", this.removeTimer);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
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
        // Uses the usual 31-multiplier combination, with the boolean mapped to 1231 or 1237 as
        // Boolean.hashCode does. Example: name hash 0, ids 1 and 2, removeTimer true gives
        // ((0*31+1)*31+2)*31+1231 = 1023+1231 = 2254.
        return ((((this.name.hashCode() * 31) + this.favoriteItemId) * 31) + this.favoriteTimerId) * 31 + (this.removeTimer ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ActionToRemoveFavoriteDialog(name=" + this.name + ", favoriteItemId=" + this.favoriteItemId + ", favoriteTimerId=" + this.favoriteTimerId + ", removeTimer=" + this.removeTimer + ")";
    }
}
