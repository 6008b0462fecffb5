/*
 * Turns a click into a fragment result chosen by navigationOrdinal. Ordinal 0 publishes
 * main_toolbar_navigation_clicked with an empty bundle, and any other value publishes
 * delete_all_history with menu_item_clicked set to true.
 */
package app.main.navigation;

import android.view.View;

import androidx.fragment.app.FragmentKt;

import kotlin.Pair;

import com.elriro.stopwatch.feature.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

public final class MainClickListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final int navigationOrdinal;

    public MainClickListener(MainFragment fragment, int navigationOrdinal) {
        this.navigationOrdinal = navigationOrdinal;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (navigationOrdinal) {
            case 0:
                int zeroValue = MainFragment.ZERO_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The empty bundle carries no data, so the result key alone is the message.
                FragmentKt.setFragmentResult(fragment, "main_toolbar_navigation_clicked", BundleKt.bundleOf());
                break;
            default:
                int historyZeroValue = MainFragment.ZERO_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Boolean clicked = Boolean.TRUE;
                // Every click in this branch sends the same true value under menu_item_clicked.
                FragmentKt.setFragmentResult(fragment, "delete_all_history", BundleKt.bundleOf(new Pair("menu_item_clicked", clicked)));
                break;
        }
    }
}
