/*
 * Holds the filter sheet's state as an immutable value: the category list, the chosen category and
 * type ids, and whether each section is expanded. copy$default builds a changed state by taking
 * each field either from the arguments or, when the mask bit is set, from an existing state, and
 * copy forwards to it. equals and hashCode compare all five constructor values, so two states
 * built separately with the same contents are equal.
 */
package app.favorite.filter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class FilterState {

    /**
     * The collections are stored by reference, not copied, so changing a selected set later also
     * changes what equals, hashCode and toString report for this state.
     */
    public final List categories;
    public final Set selectedCategories;
    public final Set selectedTypes;
    public final boolean isCategoryExpanded;
    public final boolean isTypeExpanded;
    // The two flags under the names that the sheet's click listener reads.
    public final boolean categoryExpanded;
    public final boolean typeExpanded;

    public FilterState(List categories, Set selectedCategories, Set selectedTypes, boolean isCategoryExpanded, boolean isTypeExpanded) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(selectedCategories, "selectedCategories");
        Intrinsics.checkNotNullParameter(selectedTypes, "selectedTypes");

        this.categories = categories;

        this.selectedCategories = selectedCategories;

        this.selectedTypes = selectedTypes;

        this.isCategoryExpanded = isCategoryExpanded;
        this.isTypeExpanded = isTypeExpanded;
        // The mirror flags are set from the same arguments, so they always match
        // isCategoryExpanded and isTypeExpanded; equals and hashCode use only the is-prefixed
        // pair.
        this.categoryExpanded = isCategoryExpanded;
        this.typeExpanded = isTypeExpanded;
    }

    /** copy$default under the name that the sheet's click listener calls. */
    public static FilterState copy(FilterState filterState, List categories, HashSet selectedCategories, HashSet selectedTypes, boolean isCategoryExpanded, boolean isTypeExpanded, int mask) {
        return copy$default(filterState, categories, selectedCategories, selectedTypes, isCategoryExpanded, isTypeExpanded, mask);
    }

    // Each set bit of the mask keeps the corresponding value of the given state.
    public static FilterState copy$default(FilterState filterState, List categories, HashSet selectedCategories, HashSet selectedTypes, boolean isCategoryExpanded, boolean isTypeExpanded, int mask) {
        List newCategories = categories;

        // Bits map as 1 categories, 2 selectedCategories, 4 selectedTypes, 8 category expanded, 16
        // type expanded. For example, mask 24 keeps both flags of filterState and takes the list
        // and both sets from the arguments, while mask 31 returns a state equal to filterState
        // that shares its collections.
        if ((mask & 1) != 0) {
            newCategories = filterState.categories;
        }

        Set newSelectedCategories = selectedCategories;


        if((mask & 2) != 0) {
            newSelectedCategories = filterState.selectedCategories;
        }

        Set newSelectedTypes = selectedTypes;


        if((mask & 4) != 0) {
            newSelectedTypes = filterState.selectedTypes;
        }

        boolean newCategoryExpanded = isCategoryExpanded;


        if((mask & 8) != 0) {
            newCategoryExpanded = filterState.isCategoryExpanded;
        }

        boolean newTypeExpanded = isTypeExpanded;


        if((mask & 16) != 0) {
            newTypeExpanded = filterState.isTypeExpanded;
        }

        // The null checks run after the mask is applied, so a null argument passes when its bit
        // supplies the old value instead.
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        Intrinsics.checkNotNullParameter(newSelectedCategories, "selectedCategories");
        Intrinsics.checkNotNullParameter(newSelectedTypes, "selectedTypes");

        return new FilterState(newCategories, newSelectedCategories, newSelectedTypes, newCategoryExpanded, newTypeExpanded);
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object instanceof FilterState)) {

            FilterState other = (FilterState) object;
            if(!Intrinsics.areEqual(this.categories, other.categories)) return false;
            if(!Intrinsics.areEqual(this.selectedCategories, other.selectedCategories)) return false;
            if(!Intrinsics.areEqual(this.selectedTypes, other.selectedTypes)) return false;

            return this.isCategoryExpanded != other.isCategoryExpanded ? false : this.isTypeExpanded == other.isTypeExpanded;
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {
        int result = this.categories.hashCode();
        result = (31 * result + this.selectedCategories.hashCode());
        result = (31 * result + this.selectedTypes.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // adds the same term a boxed Boolean would.
        result = (31 * result + (this.isCategoryExpanded ? 1231 : 1237));

        return (31 * result + (this.isTypeExpanded ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "FilterState(categories=" + categories + ", selectedCategories=" + selectedCategories + ", selectedTypes=" + selectedTypes + ", isCategoryExpanded=" + isCategoryExpanded + ", isTypeExpanded=" + isTypeExpanded + ")";
    }
}
