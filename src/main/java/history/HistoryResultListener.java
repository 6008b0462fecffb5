/*
 * Handles fragment results for HistoryFragment, with caseIndex choosing the behavior. Case 0
 * responds to a menu-click result by asking the view model to navigate to the clear-histories
 * dialog. Any other index reloads the history through the view model's refresh.
 */
package history;

import android.os.Bundle;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.history.HistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import directions.ActionFactory;
import androidx.navigation.ActionOnlyNavDirections;
import commands.NavigateToPomodoroTimer;

public final class HistoryResultListener implements Function1 {
    public final int caseIndex;
    public final HistoryFragment fragment;

    public HistoryResultListener(HistoryFragment historyFragment, int i) {
        this.caseIndex = i;
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = caseIndex;
        HistoryFragment this$0 = fragment;
        Bundle bundle = (Bundle) obj;
        switch (i) {
            case 0:
                int i2 = HistoryFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A missing key reads as false, so a bundle without it leads to no navigation.
                if (bundle.getBoolean("menu_item_clicked", false)) {
                    ActionFactory indexChecks = HistoryConstants.DEFAULT_OPTIONS;
                    // These directions carry only an action id and no arguments; they are wrapped
                    // in a command and passed to the view model's navigate.
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_to_clear_histories_dialog_fragment);
                    this$0.getViewModel().navigate(new NavigateToPomodoroTimer(directions));
                }
                return Unit.INSTANCE;
            default:
                int i3 = HistoryFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // In this case the bundle is only checked for null; its content is not read.
                Intrinsics.checkNotNullParameter(bundle, "it");
                // Prints to standard output before refreshing.
                System.out.println((Object) "RELOAD_HISTORY");
                this$0.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
