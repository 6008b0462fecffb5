/*
 * Handles fragment results for the main fragment's toolbar, choosing the behaviour by
 * navigationOrdinal. Ordinal 0 applies the favorite icon and menu state, 1 applies history menu
 * visibility, and any other value sets or clears the back navigation icon. Each branch reads
 * booleans from the result Bundle and updates the fragment's fields or toolbar directly, and the
 * return value is always Unit.
 */
package app.main.navigation;

import android.os.Bundle;

import kotlin.Unit;

import com.google.android.material.appbar.MaterialToolbar;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.main.MainFragment;

import databinding.FragmentMainBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import widgets.ToolbarUtils;

public final class MainBundleListener implements Function2 {

    public final int navigationOrdinal;
    public final MainFragment fragment;

    public MainBundleListener(MainFragment fragment, int navigationOrdinal) {
        this.navigationOrdinal = navigationOrdinal;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object requestKey, Object arg) {
        Unit result = Unit.INSTANCE;
        // Java matches case 0 and case 1 before falling to default, whatever their order in the
        // source.
        switch (navigationOrdinal) {
            default:
                int zeroValue = MainFragment.ZERO_VALUE;
                Bundle args = (Bundle) arg;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(args, "args");
                // A missing visible key counts as false, so the navigation icon is removed.
                if (args.getBoolean("visible", false)) {
                    ((FragmentMainBinding) fragment.getBinding()).toolbar.setNavigationIcon(R.drawable.ic_back);
                } else {
                    ((FragmentMainBinding) fragment.getBinding()).toolbar.setNavigationIcon(null);
                }
                break;
            case 1:
                int historyZeroValue = MainFragment.ZERO_VALUE;
                Bundle historyBundle = (Bundle) arg;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(historyBundle, "bundle");
                // The current field is the fallback, so a bundle without the key leaves visibility
                // unchanged before setupHistoryMenu runs.
                fragment.historyMenuVisible = historyBundle.getBoolean("history_show_menu", fragment.historyMenuVisible);
                fragment.setupHistoryMenu();
                break;
            case 0:
                int favoriteZeroValue = MainFragment.ZERO_VALUE;
                Bundle favoriteBundle = (Bundle) arg;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(favoriteBundle, "bundle");
                // Both flags fall back to their current values, so a result may update either one
                // alone. applyNavigationIcon then receives the updated navigationIconVisible.
                fragment.navigationIconVisible = favoriteBundle.getBoolean("is_icon_favorite", fragment.navigationIconVisible);
                fragment.timerMenuActive = favoriteBundle.getBoolean("show_favorite_icon", fragment.timerMenuActive);
                fragment.updateToolbarMenu();
                MaterialToolbar toolbar = ((FragmentMainBinding) fragment.getBinding()).toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                ToolbarUtils.applyNavigationIcon(toolbar, fragment.navigationIconVisible);
                break;
        }

        return result;
    }
}
