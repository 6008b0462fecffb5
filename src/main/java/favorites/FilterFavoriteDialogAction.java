/*
 * Navigation directions to the favorite filter dialog, carrying the selected categories and types
 * as strings under selected_categories and selected_types, with value equality over both.
 */
package favorites;

import android.os.Bundle;

import util.HashHelper;
import com.elriro.stopwatch.R;

public final class FilterFavoriteDialogAction implements androidx.navigation.NavDirections {
    public final int actionId;
    public final java.lang.String selectedCategories;
    public final java.lang.String selectedTypes;

    public FilterFavoriteDialogAction(java.lang.String selectedCategories, java.lang.String selectedTypes) {
        this.selectedCategories = selectedCategories;
        this.selectedTypes = selectedTypes;
        this.actionId = R.id.action_to_filter_favorite_dialog;
    }

    @Override
    public final android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("selected_categories", this.selectedCategories);
        bundle.putString("selected_types", this.selectedTypes);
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
        if (!(obj instanceof FilterFavoriteDialogAction)) {
            return false;
        }
        FilterFavoriteDialogAction filterFavoriteDialogAction = (FilterFavoriteDialogAction) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.selectedCategories, filterFavoriteDialogAction.selectedCategories) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedTypes, filterFavoriteDialogAction.selectedTypes);
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so neither may be null; FavoriteClickListener checks this
        // before building the action. Example: categories "a" and types "b" give 98 + 97 * 31 =
        // 3105, and two empty strings give 0.
        return this.selectedTypes.hashCode() + (this.selectedCategories.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("ActionToFilterFavoriteDialog(selectedCategories=");
        sb.append(this.selectedCategories);
        sb.append(", selectedTypes=");
        return HashHelper.appendAndBuild(sb, this.selectedTypes, ")");
    }
}
