/*
 * Navigation directions to the remove-favorite dialog. They carry the favorite item id, its
 * display name, the linked timer id and a flag for also removing the timer, as four Bundle entries
 * named after the fields. Equality and hashing are by value over all four fields.
 */
package favorites;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import util.HashHelper;

public final class RemoveFavoriteDialogAction implements androidx.navigation.NavDirections {
    public final int actionId;
    public final int favoriteItemId;
    public final int favoriteTimerId;
    public final java.lang.String name;
    public final boolean removeTimer;

    public RemoveFavoriteDialogAction(
            int favoriteItemId,
            java.lang.String name,
            int favoriteTimerId,
            boolean removeTimer) {
        // name must be non-null; the check throws before any field is set, so equals, hashCode and
        // toString never see a null name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.favoriteItemId = favoriteItemId;
        this.name = name;
        this.favoriteTimerId = favoriteTimerId;
        this.removeTimer = removeTimer;
        this.actionId = R.id.action_to_remove_favorite_dialog;
    }

    @Override
    public final android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("favoriteItemId", this.favoriteItemId);
        bundle.putString("name", this.name);
        bundle.putInt("favoriteTimerId", this.favoriteTimerId);
        bundle.putBoolean("removeTimer", this.removeTimer);
        return bundle;
    }

    @Override // s1.j0_2
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveFavoriteDialogAction)) {
            return false;
        }
        RemoveFavoriteDialogAction removeFavoriteDialogAction = (RemoveFavoriteDialogAction) obj;
        if (this.favoriteItemId != removeFavoriteDialogAction.favoriteItemId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, removeFavoriteDialogAction.name)) {
            return false;
        }
        if (this.favoriteTimerId != removeFavoriteDialogAction.favoriteTimerId) {
            return false;
        }
        return this.removeTimer == removeFavoriteDialogAction.removeTimer;
    }

    @Override
    public final int hashCode() {
        // Starts from favoriteItemId * 31 and folds in name through HashHelper.addHash. It then
        // applies the usual multiply-by-31 step for the timer id and uses 1231 for true and 1237
        // for false on the flag.
        return ((HashHelper.addHash(this.name, this.favoriteItemId * 31, 31) + this.favoriteTimerId) * 31) + (this.removeTimer ? 1231 : 1237);
    }

    @Override
    public final java.lang.String toString() {
        return "ActionToRemoveFavoriteDialog(favoriteItemId=" + this.favoriteItemId + ", name=" + this.name
                + ", favoriteTimerId=" + this.favoriteTimerId + ", removeTimer=" + this.removeTimer + ")";
    }
}
