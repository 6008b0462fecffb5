package app.search2;

import android.widget.CompoundButton;

import app.favorite.filter.FilterState;
import app.favorite.filter.FilterViewModel;

import com.elriro.stopwatch.core.model.Sound;
import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import java.util.Set;

import runtime.Intrinsics;

// kind 0: sound row toggle; otherwise: category toggle in the favorites filter dialog.
public final class SoundCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object model;
    public final Object target;

    public SoundCheckChangeListener(int kind, Object model, Object target) {
        this.kind = kind;
        this.model = model;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        Object model = this.model;
        switch (kind) {
            case 0:
                new app.search2.screen.SoundCheckChangeListener(kind, model, target).onCheckedChanged(compoundButton, isChecked);
                return;
            default:
                {
                    FilterDialogFragment fragment = (FilterDialogFragment) model;
                    String categoryName = (String) target;
                    FilterViewModel viewModel = fragment.getViewModel();
                    Intrinsics.n(categoryName, "category");
                    FilterState filterState = (FilterState) viewModel.filterState.d();
                    // With no current filter state or no category set, the toggle is dropped
                    // without error.
                    if (filterState != null) {
                        Set selectedCategories = filterState.selectedCategories;
                        if (selectedCategories != null) {
                            if (isChecked) {
                                // The set is changed in place. Adding a category already present,
                                // or removing an absent one, leaves it unchanged.
                                selectedCategories.add(categoryName);
                            } else {
                                selectedCategories.remove(categoryName);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
