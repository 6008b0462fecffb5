/*
 * Carries one favorite item id as the only navigation argument for the edit-favorite action, with
 * equality and hash based on that id alone.
 */
package app.main.navigation;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import util.HashHelper;

import androidx.navigation.NavDirections;

public final class ActionToEditFavoriteFragment implements NavDirections {

    public final int favoriteItemId;

    public ActionToEditFavoriteFragment(int favoriteItemId) {
        this.favoriteItemId = favoriteItemId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The id is stored under the key favoriteItemId, and the destination must read it with the
        // same key.
        result.putInt("favoriteItemId", this.favoriteItemId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_edit_favorite_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToEditFavoriteFragment)) {
            return false;
        } else {
            ActionToEditFavoriteFragment that = (ActionToEditFavoriteFragment) other;
            return this.favoriteItemId == that.favoriteItemId;
        }
    }

    @Override
    public final int hashCode() {
        // The int id is its own hash, so equal ids always give equal hashes, which keeps hashCode
        // consistent with equals.
        return this.favoriteItemId;
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("ActionToEditFavoriteFragment(favoriteItemId="), this.favoriteItemId, ")");
    }
}
