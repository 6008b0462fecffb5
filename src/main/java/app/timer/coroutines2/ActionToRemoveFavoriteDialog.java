/*
 * Navigation target for the remove-favorite dialog that carries a favorite item id, its name, a
 * timer id and a removeTimer flag. The constructor rejects a null name and fixes the action id in
 * a field, which getActionId returns. getArguments copies the four values into a Bundle under
 * their field names, and equals and hashCode compare those same four values.
 */
package app.timer.coroutines2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.elriro.stopwatch.R;

import util.HashHelper;

public final class ActionToRemoveFavoriteDialog implements androidx.navigation.NavDirections {
    public final int favoriteItemId;
    public final String name;
    public final int favoriteTimerId;
    public final boolean removeTimer;
    public final int actionId;

    public ActionToRemoveFavoriteDialog(int favoriteItemId, String name, int favoriteTimerId, boolean removeTimer) {
        // Throws at once, naming the parameter, when name is null, so later methods can treat name
        // as non-null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.favoriteItemId = favoriteItemId;
        this.name = name;
        this.favoriteTimerId = favoriteTimerId;
        this.removeTimer = removeTimer;
        // The action id is read from the resource constant once and never changes afterwards.
        this.actionId = R.id.action_to_remove_favorite_dialog;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("favoriteItemId", favoriteItemId);
        bundle.putString("name", name);
        bundle.putInt("favoriteTimerId", favoriteTimerId);
        bundle.putBoolean("removeTimer", removeTimer);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionToRemoveFavoriteDialog)) return false;
        ActionToRemoveFavoriteDialog other = (ActionToRemoveFavoriteDialog) obj;
        if (favoriteItemId != other.favoriteItemId) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (favoriteTimerId != other.favoriteTimerId) return false;
        return removeTimer == other.removeTimer;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, with multiplier 31. It takes the item id
        // times 31, then HashHelper.combine with the name, plus the timer id, times 31 again, and
        // adds 1231 for true or 1237 for false, the same constants Boolean.hashCode uses. For
        // example, item id 2 starts the result at 62.
        int result = favoriteItemId * 31;
        result = HashHelper.combine(name, result, 31) + favoriteTimerId;
        result = result * 31;
        result += removeTimer ? 1231 : 1237;
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToRemoveFavoriteDialog(favoriteItemId=" + favoriteItemId + ", name=" + name + ", favoriteTimerId=" + favoriteTimerId + ", removeTimer=" + removeTimer + ")";
    }
}
