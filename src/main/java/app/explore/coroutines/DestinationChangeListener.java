/*
 * Forwards navigation destination changes to the listener for one screen, selected by the case id
 * given at construction. Most branches build a fresh screen-specific listener for each event, cast
 * the owner as that screen needs, and pass the three callback arguments through unchanged. The
 * stopwatch branch is handled inline instead. Because a new delegate is created per event,
 * delegates carry nothing from one destination change to the next.
 */
package app.explore.coroutines;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.explore.ExploreFragment;
import com.elriro.stopwatch.feature.favorites.FavoriteFragment;
import com.elriro.stopwatch.feature.history.HistoryFragment;
import com.elriro.stopwatch.feature.home.HomeFragment;
import com.elriro.stopwatch.feature.main.MainFragment;
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;
import com.elriro.stopwatch.feature.timer.TimerFragment;

import app.stopwatch.viewmodel.StopwatchStartCoroutine;
import app.stopwatch.viewmodel.StopwatchViewModel;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;

import app.timer.coroutines2.TimerStartCoroutine;
import app.timer.coroutines2.TimerViewModel;

import app.ui.callbacks.BaseFragment;

import coroutines.context.CoroutineLaunchers;
import favorites.FavoriteViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import databinding.FragmentMainBinding;
import app.main.navigation.MainMenuItemListener;

public final class DestinationChangeListener implements OnDestinationChangedListener {
    /**
     * 0 to 2 and the default go to listeners in the explore, favorites, history and timer screen
     * packages; 3 is home, 4 is main and 5 is the inline stopwatch branch.
     */
    public final int caseId;
    public final BaseFragment owner;

    public DestinationChangeListener(BaseFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int caseId = this.caseId;
        int i = 0;
        BaseFragment base = owner;
        switch (caseId) {
            case 0:
                // The same case id is handed on, so the delegate is built with the value this
                // listener was given.
                new app.explore.screen.DestinationChangeListener(base, caseId).onDestinationChanged(controller, destination, arguments);
                return;
            case 1:
                new favorites.screen.DestinationChangeListener(base, caseId).onDestinationChanged(controller, destination, arguments);
                return;
            case 2:
                new history.screen.DestinationChangeListener(base, caseId).onDestinationChanged(controller, destination, arguments);
                return;
            case 3:
                {
                    // The cast throws ClassCastException unless the owner is a HomeFragment; the
                    // same holds for MainFragment in case 4 and StopwatchFragment in case 5.
                    new app.home.HomeDestinationListener((HomeFragment) base).onDestinationChanged(controller, destination, arguments);
                    return;
                }
            case 4:
                new app.main.navigation.MainDestinationListener((MainFragment) base).onDestinationChanged(controller, destination, arguments);
                return;
            case 5:
                {
                    StopwatchFragment fragment = (StopwatchFragment) base;
                    int requestCode = StopwatchFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(controller, "<unused var>");
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    // Only arrival at the stopwatch destination matters here; any other
                    // destination id does nothing, and so does arriving while the view model is
                    // not marked running.
                    if (destination.getId() == R.id.stopwatch_fragment) {
                        StopwatchViewModel viewModel = fragment.getViewModel();
                        if (viewModel.running) {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            viewModel.dispatchers.getClass();
                            // Relaunches the start coroutine on the IO dispatcher for a stopwatch
                            // already marked running; the dispatchers field is only null-checked,
                            // because the IO dispatcher is taken from Dispatchers directly.
                            CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new StopwatchStartCoroutine(viewModel, null), 2);
                        }
                    }
                    return;
                }
            default:
                // The default covers every value outside 0 to 5, negatives included.
                new app.timer.screen.DestinationChangeListener(base, caseId).onDestinationChanged(controller, destination, arguments);
                return;
        }
    }
}
