/*
 * Wires HomeAdapter to the view model. onViewCreated builds the adapter with its row callbacks and
 * observes dialogState and settingsFlow through ConsumeEventObserver. It also starts
 * HomeFragmentStartCoroutine on the view lifecycle, registers the destination listener and two
 * fragment-result listeners, and forces backCallback into being. The view model is asked to
 * navigate, and handleNavigation picks the controller that runs each command. onDestroyView
 * detaches the adapter and the destination listener before calling super.
 */
package com.elriro.stopwatch.feature.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;

import app.home.ActionToAddExploreDialogFragment;
import app.home.ActionToAddFavoriteDialog;
import app.home.ActionToBottomNavTimerFragment;
import app.home.ConsumeEventObserver;
import app.home.HeaderWithEditButtonHandler;
import app.home.HomeDestinationListener;
import app.home.HomeFragmentBase;
import app.home.HomeFragmentLambda;
import app.home.HomeFragmentStartCoroutine;
import app.home.HomeFragmentSupplier;
import app.home.HomeViewModel;
import app.main.navigation.ActionToAddZalsaTixDialogFragment;
import app.ui.binding3.RecyclerBinding;
import commands.NavigationCommand;
import coroutines.context.CoroutineLaunchers;
import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;
import home.ui.CallbackAdapter;
import home.ui.FilterFunctionAdapter;
import home.ui.HomeAdapter;
import home.ui.HomeItemDecoration;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import util.StringHelper;

/**
 * The home screen: one list of sections (running timers, quick timers, explore, favourites and
 * world clocks) that HomeAdapter builds from the view model's home items. Row clicks go through
 * CallbackAdapter (kinds 11 to 22, in the adapter's argument order), FilterFunctionAdapter and
 * the header edit handler; the add buttons open their dialogs. Actions that the bottom-navigation
 * graph does not declare are followed on the activity graph (main_fragment's).
 */
public final class HomeFragment extends HomeFragmentBase {
    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModel$delegate;

    /** The back-press callback, added once per fragment with the fragment as its owner. */
    public final Lazy backCallback;

    /** Reloads the list whenever the nested graph comes back to home_fragment. */
    public final Lazy destinationListener;

    public HomeFragment() {
        // HomeViewModel is built on the first getViewModel. Its store, factory and extras all come
        // from the one lazily resolved owner, this fragment, with the same 14 passed to each
        // producer.
        Function0 ownerProducer = () -> this;
        Lazy variableLambda = StringHelper.lazyOwner(ownerProducer, 14);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new StoreProducer(variableLambda, 14),
                new FactoryProducer(variableLambda, 14),
                new ExtrasProducer(this, variableLambda, 14));
        // Both are created on the first getValue and then kept for the fragment's life. This lets
        // onDestroyView remove exactly the listener instance that onViewCreated added, even after
        // the view has been recreated.
        this.backCallback = LazyKt.lazy(new HomeFragmentSupplier(this, 2));
        this.destinationListener = LazyKt.lazy(new HomeFragmentSupplier(this, 1));
    }

    @Override
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The home list lives in the bottom-navigation graph; the dialogs and screens it does not
     * declare (quick-timer dialog, survey) belong to main_fragment's graph, one level up.
     */
    @Override
    public final void handleNavigation(NavigationCommand navigationCommand) {
        // Example: the view model sends an action that home_fragment's destination lacks.
        // getAction returns null, and the command goes to the controller found from this
        // fragment's grandparent. A known action, a command without directions, or a controller
        // with no current destination all stay on this fragment's own controller.
        NavController navController = NavHostFragment.findNavController(this);
        NavDirections directions = navigationCommand.directions;
        NavDestination current = navController.getCurrentDestination();
        if (directions != null && current != null && current.getAction(directions.getActionId()) == null) {
            // requireParentFragment throws if either parent is missing, so this fragment must sit
            // two fragments below the host whose controller is used here.
            NavigationCommand.navigate(NavHostFragment.findNavController(requireParentFragment().requireParentFragment()), navigationCommand);
            return;
        }
        NavigationCommand.navigate(navController, navigationCommand);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerBinding binding = (RecyclerBinding) getBinding();
        // HomeAdapter takes its callbacks by position. Each CallbackAdapter number and each action
        // must stay in the slot the adapter expects, and onAddExplore fills two slots. The adapter
        // gets the view lifecycle's scope, so jobs it starts end with the view.
        HomeAdapter homeAdapter = new HomeAdapter(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                new FilterFunctionAdapter(this), new CallbackAdapter(this, 19),
                action(this::onAddExplore), new CallbackAdapter(this, 20),
                new HeaderWithEditButtonHandler(1, this, HomeFragment.class, "onHeaderEditClicked", "onHeaderEditClicked(Lcom/elriro/stopwatch/core/model/HomeItem$HeaderWithEditButton;)V", 0),
                new CallbackAdapter(this, 21), new CallbackAdapter(this, 22),
                action(this::onAddZalsaTix), new HomeFragmentSupplier(this, 0),
                new CallbackAdapter(this, 11), new CallbackAdapter(this, 12), new CallbackAdapter(this, 13),
                new CallbackAdapter(this, 14), new CallbackAdapter(this, 15), new CallbackAdapter(this, 16),
                action(this::onSeeAllFavorites), action(this::onAddRunningTimer), action(this::onAddFavorite),
                new CallbackAdapter(this, 17), action(this::onAddWorldClock), action(this::onAddExplore),
                new CallbackAdapter(this, 18));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(homeAdapter);
        recyclerView.addItemDecoration(new HomeItemDecoration());
        HomeViewModel viewModel = getViewModel();
        // The list state, and the one-shot "open this timer" events of the row actions.
        viewModel.dialogState.observe(getViewLifecycleOwner(), new ConsumeEventObserver(this, this, 1));
        // Both observers use the view lifecycle owner, so they detach with each view and are added
        // afresh for the next one.
        viewModel.settingsFlow.observe(getViewLifecycleOwner(), new ConsumeEventObserver(this, this, 0));
        // Running and quick timers update their rows in place while the view exists.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new HomeFragmentStartCoroutine(this, viewModel, null), 3);
        // Adding the listener reports the current destination at once, which loads the list.
        NavHostFragment.findNavController(this).addOnDestinationChangedListener((HomeDestinationListener) this.destinationListener.getValue());
        // setFragmentResultListener replaces any earlier listener for the same key, so adding
        // these on every view creation leaves one listener per key; HomeFragmentLambda kinds 2 and
        // 3 handle the results.
        FragmentKt.setFragmentResultListener(this, "edit_favorite_saved", (key, result) -> (Unit) new HomeFragmentLambda(this, 2).invoke(result));
        FragmentKt.setFragmentResultListener(this, "explore_on_create", (key, result) -> (Unit) new HomeFragmentLambda(this, 3).invoke(result));
        // The value is discarded: the read only makes HomeFragmentSupplier kind 2 run on the first
        // view creation.
        this.backCallback.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to home is tracked, not only the first.
        getViewModel().trackHomeScreen("Home", "HomeFragment");
    }

    @Override
    public final void onDestroyView() {
        // Detaching the adapter recycles the rows, which cancels the world clocks' ticking job.
        ((RecyclerBinding) getBinding()).recyclerView.setAdapter(null);
        // Removes the same lazily held instance that was added, because a new instance would not
        // match it.
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener((HomeDestinationListener) this.destinationListener.getValue());
        super.onDestroyView();
    }

    /**
     * The add actions build a NavigationCommand and hand it to the view model rather than
     * navigating themselves.
     */
    public final void onAddZalsaTix() {
        getViewModel().navigate(new NavigationCommand(new ActionToAddZalsaTixDialogFragment(0, 0)));
    }

    public final void onAddExplore() {
        getViewModel().navigate(new NavigationCommand(new ActionToAddExploreDialogFragment(-1, "", 0L, "", "", "", "", false)));
    }

    public final void onAddFavorite() {
        getViewModel().navigate(new NavigationCommand(new ActionToAddFavoriteDialog(0L, null, -1, true)));
    }

    public final void onAddWorldClock() {
        // ActionOnlyNavDirections carries only the action id, so the world-clock dialog receives
        // no arguments.
        getViewModel().navigate(new NavigationCommand(new ActionOnlyNavDirections(R.id.action_to_add_world_clock_dialog_fragment)));
    }

    // The empty running-timers row opens the timer tab with no timer, to set one up.
    public final void onAddRunningTimer() {
        getViewModel().navigate(new NavigationCommand(new ActionToBottomNavTimerFragment(-1, false, false)));
    }

    // "See all" on the favourites header opens the favourites tab.
    public final void onSeeAllFavorites() {
        // Unlike the other actions, this navigates directly on the nested controller by
        // destination id, without going through the view model or handleNavigation.
        NavHostFragment.findNavController(this).navigate(R.id.favorite_fragment);
    }

    /**
     * Adapts a Java method reference to the Function0 the adapter takes; returning Unit satisfies
     * a Kotlin () -> Unit.
     */
    private static Function0 action(Runnable body) {
        return () -> {
            body.run();
            return Unit.INSTANCE;
        };
    }
}
