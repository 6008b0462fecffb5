/*
 * Main screen with a toolbar, a bottom navigation bar and a nested NavHostFragment. onViewCreated
 * wires the bar, registers fragment-result listeners under four keys and hands the nested
 * NavController to the "intent" listener. updateToolbarMenu and updateHistoryMenu rebuild the
 * toolbar menu from navigationIconVisible, timerMenuActive and historyMenuVisible. A
 * destination-changed listener is attached to the NavController from onStart until onStop.
 */
package com.elriro.stopwatch.feature.main;

import util.StringHelper;

import widgets.ToolbarUtils;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import app.main.navigation.HiltFragmentBase;
import app.main.navigation.MainBindingInflater;
import app.main.navigation.MainBundleListener;
import app.main.navigation.MainClickListener;
import app.main.navigation.MainFragmentProvider;
import app.main.navigation.MainMenuItemListener;
import app.main.navigation.MainViewModel;
import app.ui.callbacks.BaseViewModel;

import listeners.ItemReselectListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationBarView;
import com.elriro.stopwatch.R;

import coroutines.context.CoroutineLaunchers;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import androidx.navigation.NavController;

import app.flow.ResultUtils;

import intents.IntentResultListener;

import androidx.navigation.fragment.NavHostFragment;

import databinding.FragmentMainBinding;

public final class MainFragment extends HiltFragmentBase {
    public static final int ZERO_VALUE = 0;

    /**
     * Read only in the timer branch of updateToolbarMenu, where it is passed to
     * applyNavigationIcon.
     */
    public boolean navigationIconVisible;

    /**
     * Picks which menu updateToolbarMenu inflates: timer_fragment_menu when true,
     * main_fragment_menu otherwise.
     */
    public boolean timerMenuActive;

    /**
     * When false, updateHistoryMenu leaves the toolbar with an empty menu.
     */
    public boolean historyMenuVisible;

    public final ViewModelLazy viewModel$delegate;

    public final Lazy destinationListener;

    public final Lazy destinationSource;

    public MainFragment() {
        super();
        Function0 ownerProducer = () -> this;
        Lazy variableLambda = StringHelper.lazyOwner(ownerProducer, 19);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new StoreProducer(variableLambda, 18),
                new FactoryProducer(variableLambda, 18),
                new ExtrasProducer(this, variableLambda, 18));
        // Selector 0 gives the destination listener and selector 1 gives the NavController.
        // Because both are lazy, onStart and onStop get the same instances, so the remove in
        // onStop undoes the earlier add.
        this.destinationListener = LazyKt.lazy(new MainFragmentProvider(this, 0));
        this.destinationSource = LazyKt.lazy(new MainFragmentProvider(this, 1));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Every rebuild starts here, so items from the previous menu never remain alongside the new
     * one.
     */
    public final void clearToolbarMenu() {
        ((FragmentMainBinding) getBinding()).toolbar.getMenu().clear();
    }

    public final void updateHistoryMenu() {
        clearToolbarMenu();
        if (!this.historyMenuVisible) {
            return;
        }
        MaterialToolbar toolbar = ((FragmentMainBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        toolbar.inflateMenu(R.menu.history_fragment_menu);
        View actionView = toolbar.getMenu().findItem(R.id.action_clear).getActionView();
        // If the action_clear item has no action view, this throws rather than leaving the clear
        // action without a click listener.
        Intrinsics.checkNotNull(actionView);
        actionView.setOnClickListener(new MainClickListener(this, 1));
    }

    /** updateHistoryMenu under the name the history menu's result listener calls it by. */
    public final void setupHistoryMenu() {
        updateHistoryMenu();
    }

    /**
     * The bottom-bar listeners capture this fragment; they are cleared before super.onDestroyView
     * so the bar stops calling back into it.
     */
    @Override
    public final void onDestroyView() {
        ((FragmentMainBinding) getBinding()).bottomNavigation.setOnItemSelectedListener(null);
        ((FragmentMainBinding) getBinding()).bottomNavigation.setOnItemReselectedListener(null);
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((NavController) this.destinationSource.getValue())
                .addOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.destinationListener.getValue());
    }

    @Override
    public final void onStop() {
        ((NavController) this.destinationSource.getValue())
                .removeOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.destinationListener.getValue());
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentMainBinding binding = (FragmentMainBinding) getBinding();
        MainMenuItemListener itemSelectedListener = new MainMenuItemListener(this, 0);
        NavigationBarView bottomNavigation = binding.bottomNavigation;
        bottomNavigation.setOnItemSelectedListener(itemSelectedListener);
        bottomNavigation.setOnItemReselectedListener(new ItemReselectListener(23));
        // This is the nested host fragment's controller, not this fragment's own, and only the
        // "intent" listener receives it.
        NavController navController = ((NavHostFragment) ((FragmentMainBinding) getBinding()).mainNavHostFragment.getFragment())
                .getNavController();
        Intrinsics.checkNotNullParameter(navController, "childNavController");
        // One listener per result key. MainBundleListener's second argument picks its handling: 0
        // for the timer toolbar state, 1 for the history menu and 2 for the navigation icon.
        ResultUtils.setFragmentResultListener(this, "intent", new IntentResultListener(this, navController, 0));
        ResultUtils.setFragmentResultListener(this, "timer_fragment_toolbar_menu_state",
                new MainBundleListener(this, 0));
        ResultUtils.setFragmentResultListener(this, "history_menu_key", new MainBundleListener(this, 1));
        ResultUtils.setFragmentResultListener(this, "main_toolbar_navigation_icon",
                new MainBundleListener(this, 2));
        FragmentMainBinding binding2 = (FragmentMainBinding) getBinding();
        MainClickListener navigationClickListener = new MainClickListener(this, 0);
        binding2.toolbar.setNavigationOnClickListener(navigationClickListener);
    }

    /**
     * The timer branch returns early after setting the navigation icon; the main branch leaves the
     * icon unchanged. For example, timerMenuActive true with navigationIconVisible false inflates
     * timer_fragment_menu and passes false to applyNavigationIcon.
     */
    public final void updateToolbarMenu() {
        clearToolbarMenu();
        if (this.timerMenuActive) {
            MaterialToolbar toolbar = ((FragmentMainBinding) getBinding()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            toolbar.inflateMenu(R.menu.timer_fragment_menu);
            toolbar.setOnMenuItemClickListener(new MainMenuItemListener(this, 1));
            MaterialToolbar toolbar2 = ((FragmentMainBinding) getBinding()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbar");
            ToolbarUtils.applyNavigationIcon(toolbar2, this.navigationIconVisible);
            return;
        }
        clearToolbarMenu();
        MaterialToolbar toolbar3 = ((FragmentMainBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar3, "toolbar");
        toolbar3.inflateMenu(R.menu.main_fragment_menu);
        toolbar3.setOnMenuItemClickListener(new MainMenuItemListener(this, 2));
    }
}
