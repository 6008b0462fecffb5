package app.main.navigation;

import android.view.MenuItem;

import app.flow.ResultUtils;

import appbar.ToolbarMenuClickListener;

import base.EventParam;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.main.MainFragment;

import events.NavigateToPomodoroTimer;

import lang.Checks;

import menus.MenuClickCallback;

import navigation.ActionDirections;

import routes.MainDirectionsFactory;

import xg.ParamsMapper;

/**
 * Toolbar menu handler. navigationOrdinal 1 forwards every click as a result. Any other value
 * handles only the settings item.
 */
public final class MainMenuItemListener implements MenuClickCallback, ToolbarMenuClickListener {

    public final int navigationOrdinal;
    public final MainFragment fragment;

    public MainMenuItemListener(MainFragment fragment, int navigationOrdinal) {
        this.navigationOrdinal = navigationOrdinal;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;

        switch (navigationOrdinal) {
            default:
                int zeroValue = MainFragment.ZERO_VALUE;

                Checks.checkNotNullArgument(fragment, "this$0");
                // Only the settings item is consumed. Other items return false so later handlers
                // can take them.
                if (menuItem.getItemId() == R.id.action_settings) {
                    MainDirectionsFactory directions = MainFragmentDirections.Companion;

                    ActionDirections actionToSettingsFragment = new ActionDirections(R.id.action_to_settings_fragment);
                    ((MainViewModel) fragment.viewModel.getValue()).onEvent(new NavigateToPomodoroTimer(actionToSettingsFragment));
                    handled = true;
                }
                break;
            case 1:
                int timerZeroValue = MainFragment.ZERO_VALUE;
                Checks.checkNotNullArgument(fragment, "this$0");
                // Any item is reported as menu_item_clicked=true under timer_fragment_request_key
                // and counted as handled.
                ResultUtils.setFragmentResult(fragment, "timer_fragment_request_key", ParamsMapper.toBundle(new EventParam("menu_item_clicked", Boolean.TRUE)));
                handled = true;
                break;
        }

        return handled;
    }
}
