/*
 * Refreshes the history list each time navigation arrives at the history destination, and flags
 * the fragment to scroll to the top. Other destinations are ignored. The owner is cast to
 * HistoryFragment on every call, so only that fragment may be passed. The work runs only when the
 * navigation controller reports a change.
 */
package history.screen;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.history.HistoryFragment;

import app.ui.callbacks.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The history screen's navigation listener (caseId 2), split from
 * app.explore.coroutines.DestinationChangeListener: coming to the history tab reloads the list
 * and scrolls it to the top.
 */
public final class DestinationChangeListener implements OnDestinationChangedListener {
    public final int caseId;
    public final BaseFragment owner;

    public DestinationChangeListener(BaseFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BaseFragment base = this.owner;
                {
                    // Any other BaseFragment makes this cast throw ClassCastException.
                    HistoryFragment fragment = (HistoryFragment) base;
                    int requestCode = HistoryFragment.FLAGS;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(controller, "<unused var>");
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    // The match is by id alone, so a pop back from a screen on top also refreshes
                    // and scrolls to the top.
                    if (destination.getId() == R.id.history_fragment) {
                        // The flag is set before refresh so that whatever refresh triggers already
                        // sees it.
                        fragment.shouldScrollToTop = true;
                        fragment.getViewModel().refresh();
                    }
                    return;
                }
    }
}
