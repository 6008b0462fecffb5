/*
 * Checked-change listener for the filter sheet's type checkboxes. It forwards the new checked
 * state to the fragment's view model as a selection for one type name. The action code fixed at
 * construction picks that name; any code outside 0 to 2 selects "Stopwatch".
 */
package app.favorite.filter;

import android.widget.CompoundButton;

import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed for each instance; it picks the switch branch on every callback.
     */
    public final int action;
    public final FilterDialogFragment fragment;

    public FilterCheckedListener(FilterDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.action;
        FilterDialogFragment filterDialogFragment = this.fragment;
        // cases 0 to 2 all toggle the "Timer" type
        switch (i) {
            case 0: {
                int flags = FilterDialogFragment.stableFlags;
                // A null fragment is only caught here, the first time the box is toggled, and
                // throws then.
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                filterDialogFragment.getViewModel().setTypeSelected("Timer", isChecked);
                return;
            }
            case 1: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                filterDialogFragment.getViewModel().setTypeSelected("Timer", isChecked);
                return;
            }
            case 2: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                filterDialogFragment.getViewModel().setTypeSelected("Timer", isChecked);
                return;
            }
            default: {
                int flags = FilterDialogFragment.stableFlags;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                // The new checked state is passed on as it is; the view model decides how it
                // changes the selection.
                filterDialogFragment.getViewModel().setTypeSelected("Stopwatch", isChecked);
                return;
            }
        }
    }
}
