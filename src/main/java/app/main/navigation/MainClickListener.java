package app.main.navigation;

import android.view.View;

import app.flow.ResultUtils;

import base.EventParam;

import com.elriro.stopwatch.feature.main.MainFragment;

import lang.Checks;

import xg.ParamsMapper;

/**
 * Click handler. Ordinal 0 reports a toolbar navigation click, and any other value requests
 * deletion of all history.
 */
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

                Checks.checkNotNullArgument(fragment, "this$0");
                // Sent with no bundle; the key alone carries the signal.
                ResultUtils.setFragmentResult(fragment, "main_toolbar_navigation_clicked", null);
                break;
            default:
                int historyZeroValue = MainFragment.ZERO_VALUE;

                Checks.checkNotNullArgument(fragment, "this$0");
                Boolean clicked = Boolean.TRUE;
                // Uses the same menu_item_clicked=true payload as the menu click results.
                ResultUtils.setFragmentResult(fragment, "delete_all_history", ParamsMapper.toBundle(new EventParam("menu_item_clicked", clicked)));
                break;
        }
    }
}
