/*
 * Carries the arguments for the remove-favorite dialog: an item id, a name, a timer id and a
 * removeTimer flag. The only constructor fixes removeTimer to false and the action id to the
 * remove-favorite action, so every instance built here navigates through that action with
 * removeTimer false. getArguments writes all four values, and equals and hashCode cover the same
 * four but not actionId.
 */
package app.main.navigation;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionToRemoveFavoriteDialog implements NavDirections {

    public final int favoriteItemId;

    public final String name;

    public final int favoriteTimerId;

    public final boolean removeTimer;

    /**
     * Stored as a field rather than returned as a constant, but the constructor is its only
     * writer.
     */
    public final int actionId;

    public ActionToRemoveFavoriteDialog(int favoriteItemId, String name, int favoriteTimerId) {
        this.favoriteItemId = favoriteItemId;
        this.name = name;
        this.favoriteTimerId = favoriteTimerId;
        // No constructor parameter sets this flag, so the bundle always carries removeTimer=false.
        this.removeTimer = false;
        this.actionId = R.id.action_to_remove_favorite_dialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("favoriteItemId", this.favoriteItemId);
        result.putString("name", this.name);
        result.putInt("favoriteTimerId", this.favoriteTimerId);
        result.putBoolean("removeTimer", this.removeTimer);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToRemoveFavoriteDialog)) {
            return false;
        } else {
            ActionToRemoveFavoriteDialog that = (ActionToRemoveFavoriteDialog) other;
            if (this.favoriteItemId != that.favoriteItemId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.favoriteTimerId != that.favoriteTimerId) {
                return false;
            } else {
                return this.removeTimer == that.removeTimer;
            }
        }
    }

    @Override
    public final int hashCode() {
        int itemHash = this.favoriteItemId * 31;
        // The item id times 31 seeds the combination. HashHelper.addHash folds in the name, the
        // timer id is added next, and the flag adds 1231 or 1237 last.
        return (HashHelper.addHash(this.name, itemHash, 31) + this.favoriteTimerId) * 31 + (this.removeTimer ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ActionToRemoveFavoriteDialog(favoriteItemId=" + this.favoriteItemId + ", name=" + this.name + ", favoriteTimerId=" + this.favoriteTimerId + ", removeTimer=" + this.removeTimer + ")";
    }

}
