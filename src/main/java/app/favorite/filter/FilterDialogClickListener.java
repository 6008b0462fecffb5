/*
 * Click listener for the filter sheet's buttons, one instance per button, with an action code that
 * picks the behaviour. Codes 0 and 1 flip the expanded flag of the category or type section, and 2
 * dismisses. Code 3 publishes the current selections as a fragment result and then dismisses. Any
 * other code resets both selection sets. The expand and reset actions replace the view model's
 * FilterState with a copy, which observers of that LiveData then receive, and they do nothing
 * while the state holds no value.
 */
package app.favorite.filter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import androidx.core.os.BundleKt;
import app.flow.ResultUtils;

import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import java.util.Collection;
import java.util.HashSet;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FilterDialogFragment fragment;

    public FilterDialogClickListener(FilterDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundleOf;
        int i = this.action;
        FilterDialogFragment filterDialogFragment = this.fragment;
        switch (i) {
            case 0: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                MutableLiveData<FilterState> mutableLiveData = filterDialogFragment.getViewModel().state;
                FilterState value = mutableLiveData.getValue();
                // Clicks that come before the state has a value are ignored.
                if (value != null) {
                    // toggles only the category section
                    mutableLiveData.setValue(FilterState.copy(value, null, null, null, !value.categoryExpanded, false, 23));
                }
                return;
            }
            case 1: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                MutableLiveData<FilterState> mutableLiveData = filterDialogFragment.getViewModel().state;
                FilterState value = mutableLiveData.getValue();
                // Same null guard as the category branch; only the type flag is read from the
                // current value.
                if (value != null) {
                    // toggles only the type section
                    mutableLiveData.setValue(FilterState.copy(value, null, null, null, false, !value.typeExpanded, 15));
                }
                return;
            }
            case 2: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                // Closes without setting any result.
                filterDialogFragment.dismiss();
                return;
            }
            case 3: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                // Read only, because publishing does not change the state.
                FilterState value = filterDialogFragment.getViewModel().state.getValue();
                if (value != null) {
                    // Both sets are flattened to strings, since the bundle carries them as strings
                    // under filter_categories and filter_types; the separator is whatever
                    // ResultUtils.joinToString uses.
                    String joinToString = ResultUtils.joinToString((Collection) value.selectedCategories);
                    String joinToString2 = ResultUtils.joinToString((Collection) value.selectedTypes);
                    bundleOf = BundleKt.bundleOf(new Pair("filter_categories", joinToString), new Pair("filter_types", joinToString2));
                } else {
                    // A missing state is still published below, as an empty Bundle under
                    // favorite_filter_key.
                    bundleOf = null;
                }
                ResultUtils.setFragmentResult(filterDialogFragment, "favorite_filter_key", bundleOf == null ? new Bundle(0) : bundleOf);
                // Dismisses only after the result has been handed over.
                filterDialogFragment.dismiss();
                return;
            }
            default: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                MutableLiveData<FilterState> mutableLiveData = filterDialogFragment.getViewModel().state;
                FilterState value2 = mutableLiveData.getValue();
                // New empty HashSets replace both selections, so the reset state shares no set
                // with the old one.
                FilterState copy = value2 != null ? FilterState.copy(value2, null, new HashSet(), new HashSet(), false, false, 25) : null;
                if (copy != null) {
                    mutableLiveData.setValue(copy);
                    return;
                }
                return;
            }
        }
    }
}
