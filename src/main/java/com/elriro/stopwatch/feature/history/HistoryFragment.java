/*
 * History screen that lists entries in a RecyclerView, observes three HistoryViewModel streams and
 * reacts to two results set on the host fragment manager. Navigation commands pass through
 * handleNavigation, which sends two pomodoro-timer action ids to the host NavController and
 * everything else to this fragment's own. Attaching builds a context wrapper and, once per
 * instance, the generated component under a lock, and the layout inflater is cloned into a wrapper
 * context. Each resume tracks the screen and refreshes the model. onDestroyView undoes the adapter
 * and destination-listener setup from onViewCreated.
 */
package com.elriro.stopwatch.feature.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.BaseFragment;

import history.screen.CallbackAdapter;

import viewmodel.DelegatingViewModelFactory;
import com.elriro.stopwatch.R;

import commands.NavigateToPomodoroTimer;
import commands.NavigationCommand;

import util.StringHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import history.screen.ScreenFactory;

import history.screen.FilterFunctionAdapter;

import history.FragmentHistoryBindingInflater;
import history.HistoryEntryPoint;
import history.HistoryItemDecoration;
import history.HistoryObserver;
import history.HistoryResultListener;
import history.HistoryViewModel;

import app.binding.RecyclerBinding;

import ui.history.HistoryAdapter;

import app.di2.LayoutInflaterContextWrapper;

import app.di2.FragmentComponentManager;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;


import observers.FunctionObserver;


import app.flow.ResultUtils;

import androidx.navigation.NavDirections;
import navhost.HostNavigation;
import history.screen.HostResults;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

public final class HistoryFragment extends BaseFragment implements GeneratedComponentManager {
    public static final int FLAGS;
    /**
     * Created once, by whichever of onAttach or getContext first finds it null. getContext returns
     * it in place of the raw host context.
     */
    public LayoutInflaterContextWrapper componentManager;
    /**
     * Read only when the wrapper is built. While it is false and the raw context is null,
     * getContext returns null.
     */
    public boolean fixEnabled;
    /**
     * The field is volatile so that the unlocked read in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean shouldScrollToTop;
    public final Object componentLock = new Object();
    /**
     * Lets the entry-point step run once per instance, even when both onAttach overloads are
     * called.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final Lazy destinationListener;

    static {
        FLAGS = 0;
    }

    public HistoryFragment() {
        super(FragmentHistoryBindingInflater.inflateFunction);
        Function0 ownerProducer = () -> this;
        Lazy lazy = StringHelper.createLazy(ownerProducer, 14);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                new StoreProducer(lazy, 13), new FactoryProducer(lazy, 13),
                new ExtrasProducer(this, lazy, 13));
        // Held in a Lazy so that the listener removed in onDestroyView is the same instance added
        // in onViewCreated.
        this.destinationListener = LazyKt.lazy(new ScreenFactory(this, 6));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock after creation. The second check, inside the
        // lock, stops two threads from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the raw context is null and fixEnabled is false, callers get null. Otherwise they get
        // the cached wrapper or a newly built one.
        if (super.getContext() == null && !this.fixEnabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework default through DelegatingViewModelFactory, so view models created
        // with the default factory go through it first.
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void handleNavigation(NavigationCommand command) {
        // Any command that is not a NavigateToPomodoroTimer goes straight to this fragment's
        // NavController through NavigationCommand.navigate.
        if (!(command instanceof NavigateToPomodoroTimer)) {
            NavigationCommand.navigate(NavHostFragment.findNavController(this), command);
            return;
        }
        NavDirections navDirections = ((NavigateToPomodoroTimer) command).directions;
        int actionId = navDirections.getActionId();
        // Only these two action ids use the host controller. For example, directions carrying
        // R.id.action_to_clear_histories_dialog_fragment take the second branch. A
        // NavigateToPomodoroTimer with any other id falls to the last branch and is handled like
        // every other command.
        if (actionId == R.id.action_to_timer_fragment) {
            HostNavigation.findHostNavController(this).navigate(navDirections);
        } else if (actionId == R.id.action_to_clear_histories_dialog_fragment) {
            HostNavigation.findHostNavController(this).navigate(navDirections);
        } else {
            NavigationCommand.navigate(NavHostFragment.findNavController(this), command);
        }
    }

    @Override
    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) this.viewModel.getValue();
    }

    public final void initComponentManager() {
        // Wrapper and flag are set together and only when the wrapper is absent, so the first
        // values are kept.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.fixEnabled = ResultUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched. The cast on the next line builds the
        // component and throws ClassCastException if it does not implement HistoryEntryPoint.
        this.injected = true;
        ((HistoryEntryPoint) generatedComponent()).getClass();
    }

    /**
     * The list's adapter is cleared first, so the destroyed RecyclerView no longer holds it. Then
     * the lazily held listener added in onViewCreated is removed, before super tears down the
     * view.
     */
    @Override
    public final void onDestroyView() {
        ((RecyclerBinding) getBinding()).list.setAdapter(null);
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.destinationListener.getValue());
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the parent inflater's settings but inflates with a wrapper context, so
        // inflated views resolve their context through this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().trackScreen("History", "HistoryFragment");
        // refresh is called on every resume, after tracking, not only when a reload result
        // arrives.
        getViewModel().refresh();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerBinding binding = (RecyclerBinding) getBinding();
        NavHostFragment.findNavController(this).addOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.destinationListener.getValue());
        // Both listeners live on the host fragment manager, so only results set there under these
        // exact keys reach them. The view lifecycle owner removes them when the view is destroyed,
        // and the next onViewCreated registers them again.
        HostResults.hostFragmentManager(this).setFragmentResultListener("delete_all_history", getViewLifecycleOwner(), (key, result) -> new HistoryResultListener(this, 0).invoke(result));
        HostResults.hostFragmentManager(this).setFragmentResultListener("reload_history", getViewLifecycleOwner(), (key, result) -> new HistoryResultListener(this, 1).invoke(result));
        RecyclerBinding binding2 = (RecyclerBinding) getBinding();
        // A new adapter and decoration are attached for each new view, so the decoration is not
        // stacked on the same RecyclerView twice.
        HistoryAdapter historyAdapter = new HistoryAdapter(new CallbackAdapter(this, 8), new CallbackAdapter(this, 9), new CallbackAdapter(this, 10));
        RecyclerView recyclerView = binding2.list;
        recyclerView.setAdapter(historyAdapter);
        recyclerView.addItemDecoration(new HistoryItemDecoration());
        HistoryViewModel viewModel = getViewModel();
        // All three streams are observed with the view lifecycle owner. Delivery stops with the
        // view, and a recreated view receives the current values again.
        viewModel.state.observe(getViewLifecycleOwner(), new HistoryObserver(this, this, 1));
        viewModel.messages.observe(getViewLifecycleOwner(), new HistoryObserver(this, this, 0));
        viewModel.viewState.observe(getViewLifecycleOwner(), new FunctionObserver(7, new FilterFunctionAdapter(this)));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentManager;
        // A retained fragment must not be attached to a different activity.
        ResultUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HistoryEntryPoint) generatedComponent()).getClass();
    }
}
