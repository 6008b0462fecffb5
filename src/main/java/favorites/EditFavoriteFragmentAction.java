/*
 * Navigation directions to the edit-favorite screen, carrying one favorite item id in the Bundle
 * under favoriteItemId.
 */
package favorites;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import util.HashHelper;

public final class EditFavoriteFragmentAction implements androidx.navigation.NavDirections {
    public final int favoriteItemId;

    public EditFavoriteFragmentAction(int favoriteItemId) {
        this.favoriteItemId = favoriteItemId;
    }

    @Override
    public final android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("favoriteItemId", this.favoriteItemId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_edit_favorite_fragment;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EditFavoriteFragmentAction) && this.favoriteItemId == ((EditFavoriteFragmentAction) obj).favoriteItemId;
    }

    @Override
    public final int hashCode() {
        // Returns the id itself, which gives equal actions equal hashes because equals compares
        // only that id.
        return this.favoriteItemId;
    }

    @Override
    public final java.lang.String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("ActionToEditFavoriteFragment(favoriteItemId="), this.favoriteItemId, ")");
    }
}
