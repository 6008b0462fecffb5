/*
 * Keeps the main screen's chrome in step with its nested navigation controller: on each
 * destination change it sets the toolbar title from a non-empty label, checks the bottom
 * navigation item whose id matches the destination, and picks the toolbar menu. Timer and history
 * destinations get their menus from the fragment's own methods; every other destination gets
 * main_fragment_menu with a MainMenuItemListener of kind 2. Each step reads the destination
 * afresh, so the order of the steps does not matter.
 */
package app.main.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;

import com.google.android.material.appbar.MaterialToolbar;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.main.MainFragment;

import databinding.FragmentMainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's listener of its nested navigation: toolbar title, checked bottom-navigation
 * item and the toolbar menu of the current tab.
 */
public final class MainDestinationListener implements OnDestinationChangedListener {
    public final MainFragment owner;

    public MainDestinationListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int i = 0;
        MainFragment base = owner;
        MainFragment fragment = (MainFragment) base;
        int requestCode = MainFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // A null or empty label leaves the previous toolbar title and navigation icon
        // unchanged.
        CharSequence label = destination.getLabel();
        if (label != null && !Intrinsics.areEqual(label, "")) {
            FragmentMainBinding binding = (FragmentMainBinding) fragment.getBinding();
            CharSequence label1 = destination.getLabel();
            // The navigation icon is cleared together with the title, so any destination with a
            // label shows no navigation icon.
            binding.toolbar.setTitle(label1);
            ((FragmentMainBinding) fragment.getBinding()).toolbar.setNavigationIcon(null);
        }
        Menu menu = ((FragmentMainBinding) fragment.getBinding()).bottomNavigation.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        int size = menu.size();
        // Checks every bottom navigation item whose id equals the destination id;
        // items are only checked here, never unchecked.
        for (; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (destination.getId() == item.getItemId()) {
                item.setChecked(true);
            }
        }
        // The menu is chosen by id on every change, so each switch between destinations rebuilds
        // the toolbar menu.
        int id = destination.getId();
        if (id == R.id.timer_fragment) {
            fragment.updateToolbarMenu();
        } else if (id == R.id.history_fragment) {
            fragment.updateHistoryMenu();
        } else {
            // clearToolbarMenu runs first because inflateMenu adds items to the menu already there
            // instead of replacing it.
            fragment.clearToolbarMenu();
            MaterialToolbar toolbar = ((FragmentMainBinding) fragment.getBinding()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            toolbar.inflateMenu(R.menu.main_fragment_menu);
            // A new listener is set on every such change, replacing the previous one.
            toolbar.setOnMenuItemClickListener(new MainMenuItemListener(fragment, 2));
        }
        return;
    }
}
