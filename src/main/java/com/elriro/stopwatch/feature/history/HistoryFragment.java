package com.elriro.stopwatch.feature.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.q1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.BaseFragment;

import app.callbacks.CallbackAdapter;

import com.bumptech.glide.d_2;
import com.elriro.stopwatch.R;

import commands.NavigateToPomodoroTimer;
import commands.NavigationCommand;

import common.StringHelper;

import components.GeneratedComponentHolder;

import app.dispatch.ScreenFactory;

import app.favorite.filter.FilterFunctionAdapter;

import history.FragmentHistoryBindingInflater;
import history.HistoryEntryPoint;
import history.HistoryItemDecoration;
import history.HistoryObserver;
import history.HistoryResultListener;
import history.HistoryViewModel;

import app.binding.RecyclerBinding;

import ui.history.HistoryAdapter;

import app.di2.LayoutInflaterContextWrapper;

import app.di2.g_2;

import kclass.ClassReferences;

import kotlin.Lazy;

import lg.a_2;

import navhost.NavHostLookup;

import navigation.DestinationChangedListener;

import navroutes.DirectNavigation;

import observers.ObserverAdapter;

import reflection.ReflectionHelper;

import app.flow.ResultUtils;

import s1.j0_2;

import viewmodels.CreationExtrasSupplier;
import viewmodels.ViewModelFactorySupplier;
import viewmodels.ViewModelStoreSupplier;

/**
 * History list screen. Injection works as in the other screens: it runs once per instance. The
 * destination listener is registered per view.
 */
public final class HistoryFragment extends BaseFragment implements GeneratedComponentHolder {
    public static final int FLAGS;
    public LayoutInflaterContextWrapper componentManager;
    public boolean fixEnabled;
    public volatile g_2 generatedComponentManager;
    public boolean flag;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final j1_2 viewModel;
    public final Lazy destinationListener;

    static {
        FLAGS = 0;
    }

    public HistoryFragment() {
        super(FragmentHistoryBindingInflater.INSTANCE);
        q1_2 ownerProducer = new q1_2(this, 15);
        ReflectionHelper[] values = ReflectionHelper.$VALUES;
        Lazy lazy = StringHelper.createLazy(ownerProducer, 14);
        this.viewModel = com.bumptech.glide.c_2.l(this, ClassReferences.kotlinClass(HistoryViewModel.class),
                new ViewModelStoreSupplier(lazy, 13), new CreationExtrasSupplier(lazy, 13),
                new ViewModelFactorySupplier(this, lazy, 13));
        this.destinationListener = a_2.G(new ScreenFactory(this, 6));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object component() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fixEnabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void handleNavigation(NavigationCommand command) {
        // Only NavigateToPomodoroTimer commands can go through DirectNavigation. Every other
        // command goes to the nav controller.
        if (!(command instanceof NavigateToPomodoroTimer)) {
            ResultUtils.dispatchNavigation(NavHostLookup.findController(this), command);
            return;
        }
        j0_2 navDirections = ((NavigateToPomodoroTimer) command).statistics;
        int actionId = navDirections.b();
        // Two action ids, timer and clear-histories, go through DirectNavigation. Any other action
        // id falls back to the nav controller.
        if (actionId == R.id.action_to_timer_fragment) {
            DirectNavigation.controllerFor(this).navigateTo(navDirections);
        } else if (actionId == R.id.action_to_clear_histories_dialog_fragment) {
            DirectNavigation.controllerFor(this).navigateTo(navDirections);
        } else {
            ResultUtils.dispatchNavigation(NavHostLookup.findController(this), command);
        }
    }

    @Override
    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) this.viewModel.getValue();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            // fixEnabled is captured once, together with the wrapper, from the context seen at the
            // first attach.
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
        // Both onAttach overloads can reach this point. The flag stops the entry-point lookup from
        // running twice.
        this.injected = true;
        ((HistoryEntryPoint) component()).getClass();
    }

    /**
     * The list adapter is cleared and the listener removed, in that order, before the base class
     * tears down the view.
     */
    @Override
    public final void onDestroyView() {
        ((RecyclerBinding) getBinding()).list.setAdapter(null);
        NavHostLookup.findController(this).removeDestinationListener((DestinationChangedListener) this.destinationListener.getValue());
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().trackScreen("History", "HistoryFragment");
        // Data is reloaded on every resume, so changes made on other screens show when the user
        // returns.
        getViewModel().refresh();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        a_2.n(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerBinding binding = (RecyclerBinding) getBinding();
        // Each view adds the listener again after onDestroyView removed it, so at most one
        // registration is held.
        NavHostLookup.findController(this).addDestinationListener((DestinationChangedListener) this.destinationListener.getValue());
        // The keys "delete_all_history" and "reload_history" must match the keys used by the
        // screens that send these results.
        ResultUtils.listenForResult(this, "delete_all_history", new HistoryResultListener(this, 0));
        ResultUtils.listenForResult(this, "reload_history", new HistoryResultListener(this, 1));
        RecyclerBinding binding2 = (RecyclerBinding) getBinding();
        HistoryAdapter historyAdapter = new HistoryAdapter(new CallbackAdapter(this, 8), new CallbackAdapter(this, 9), new CallbackAdapter(this, 10));
        RecyclerView recyclerView = binding2.list;
        // Each created view gets a fresh adapter. onDestroyView detaches it again, so the list
        // never keeps an old adapter.
        recyclerView.setAdapter(historyAdapter);
        recyclerView.g(new HistoryItemDecoration());
        HistoryViewModel viewModel = getViewModel();
        // All three streams are bound to the view lifecycle and stop delivering once the view is
        // destroyed.
        viewModel.state.e(getViewLifecycleOwner(), new HistoryObserver(this, this, 1));
        viewModel.messages.e(getViewLifecycleOwner(), new HistoryObserver(this, this, 0));
        viewModel.viewState.e(getViewLifecycleOwner(), new ObserverAdapter(7, new FilterFunctionAdapter(this, 1)));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentManager;
        // A retained fragment must not be attached to a different activity.
        ResultUtils.requireState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HistoryEntryPoint) component()).getClass();
    }
}
