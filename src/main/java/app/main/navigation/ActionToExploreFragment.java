/*
 * Wraps a single int, exploreItem, as the argument bundle for the explore action. Equality, the
 * hash and the string form all derive from that one field.
 */
package app.main.navigation;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import util.HashHelper;

import androidx.navigation.NavDirections;

public final class ActionToExploreFragment implements NavDirections {

    public final int exploreItem;

    public ActionToExploreFragment(int exploreItem) {
        this.exploreItem = exploreItem;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Only one entry is written, so the destination receives exactly this key and nothing
        // else.
        result.putInt("exploreItem", this.exploreItem);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_explore_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToExploreFragment)) {
            return false;
        } else {
            ActionToExploreFragment that = (ActionToExploreFragment) other;
            return this.exploreItem == that.exploreItem;
        }
    }

    @Override
    public final int hashCode() {
        // Using the value itself as the hash keeps it consistent with equals, which compares the
        // same int.
        return this.exploreItem;
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("ActionToExploreFragment(exploreItem="), this.exploreItem, ")");
    }
}
