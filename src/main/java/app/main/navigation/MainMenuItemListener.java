/*
 * Routes menu selections from the bottom navigation and the toolbar for the main fragment, with
 * navigationOrdinal selecting the behaviour. The bottom-navigation branch passes the item to
 * NavigationUI with the fragment's NavController, the settings branch navigates through the view
 * model, and the forwarding branch publishes a fragment result. onNavigationItemSelected delegates
 * to onMenuItemClick, so both listener roles share one switch.
 */
package app.main.navigation;

import android.view.MenuItem;

import androidx.fragment.app.FragmentKt;

import androidx.appcompat.widget.Toolbar;

import kotlin.Pair;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.main.MainFragment;

import commands.NavigateToPomodoroTimer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.navigation.NavigationBarView;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;
import androidx.navigation.ui.NavigationUI;

/**
 * Menu handler. navigationOrdinal 0 navigates the bottom navigation, 1 forwards every toolbar
 * click as a result. Any other value handles only the settings item.
 */
public final class MainMenuItemListener implements NavigationBarView.OnItemSelectedListener, Toolbar.OnMenuItemClickListener {

    public final int navigationOrdinal;
    public final MainFragment fragment;

    public MainMenuItemListener(MainFragment fragment, int navigationOrdinal) {
        this.navigationOrdinal = navigationOrdinal;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Stays false when the settings branch sees any other item, which reports the click as
        // unhandled.
        boolean handled = false;

        switch (navigationOrdinal) {
            case 0:
                // Bottom navigation: the item id is the nested graph's destination id.
                handled = NavigationUI.onNavDestinationSelected(menuItem, (NavController) fragment.destinationSource.getValue());
                break;
            default:
                int zeroValue = MainFragment.ZERO_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (menuItem.getItemId() == R.id.action_settings) {
                    // The settings action is wrapped in a NavigateToPomodoroTimer command and
                    // handed to the view model instead of being navigated here.
                    ActionOnlyNavDirections actionToSettingsFragment = new ActionOnlyNavDirections(R.id.action_to_settings_fragment);
                    ((MainViewModel) fragment.viewModel$delegate.getValue()).navigate(new NavigateToPomodoroTimer(actionToSettingsFragment));
                    handled = true;
                }
                break;
            case 1:
                int timerZeroValue = MainFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every item id produces the same result, so the receiver cannot tell which item
                // was clicked.
                FragmentKt.setFragmentResult(fragment, "timer_fragment_request_key", BundleKt.bundleOf(new Pair("menu_item_clicked", Boolean.TRUE)));
                handled = true;
                break;
        }

        return handled;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return onMenuItemClick(menuItem);
    }
}
