/*
 * Reacts to a category chip's check change by editing the category set inside the filter view
 * model's current FilterState. The model field carries the FilterDialogFragment and the target
 * field carries the category name, and both are cast on every change. The set is edited in place,
 * so no new FilterState value is created.
 */
package listener;

import android.widget.CompoundButton;

import app.favorite.filter.FilterState;
import app.favorite.filter.FilterViewModel;

import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A category chip of the favourites' filter sheet, split from app.search2.SoundCheckChangeListener
 * (its category branch, with the same arguments): checking the chip adds its category to the
 * sheet's selection, unchecking removes it.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Must be a FilterDialogFragment, or the cast below throws ClassCastException.
     */
    public final Object model;
    /**
     * The chip's category name; it must be a String for the cast below.
     */
    public final Object target;

    public ChipCheckedListener(int kind, Object model, Object target) {
        this.kind = kind;
        this.model = model;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object target = this.target;
        Object model = this.model;
                    FilterDialogFragment fragment = (FilterDialogFragment) model;
                    String categoryName = (String) target;
                    // Fetched on each change rather than kept, so the change goes to the
                    // fragment's current view model.
                    FilterViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNullParameter(categoryName, "category");
                    // A null value means no state has been set yet, and the change is then
                    // ignored.
                    FilterState filterState = (FilterState) viewModel.filterState.getValue();
                    // With no current filter state or no category set, the toggle is dropped
                    // without error.
                    if (filterState != null) {
                        // The same set instance that the state holds, so the edits below change
                        // that state directly.
                        Set selectedCategories = filterState.selectedCategories;
                        if (selectedCategories != null) {
                            if (isChecked) {
                                // The set is changed in place. Adding a category already present,
                                // or removing an absent one, leaves it unchanged.
                                selectedCategories.add(categoryName);
                            } else {
                                // Removal compares with equals, so only an equal string leaves the
                                // set.
                                selectedCategories.remove(categoryName);
                            }
                        }
                    }
                    return;
    }
}
