/*
 * Runs the settings screen: it sets the toolbar title, connects the toolbar to the navigation
 * controller, starts two collectors through collectOnLifecycle with the STARTED state, and
 * attaches click listeners to the rows. The view model is created lazily on first use, and the
 * Hilt component is fetched once from a manager built under double-checked locking.
 * setSwitchChecked lets collected state update the middle switch; it removes the checked listener,
 * sets the value, then attaches a fresh SettingsCheckedListener. onDestroyView clears the checked
 * listeners of three switches before the view is torn down.
 */
package com.elriro.stopwatch.feature.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.BaseFragment;

import viewmodel.DelegatingViewModelFactory;
import androidx.navigation.ui.NavigationUI;
import com.google.android.material.appbar.MaterialToolbar;
import com.elriro.stopwatch.R;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import extensions.FragmentExtensions;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.settings.screen.ClickDispatcher;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

import app.settings.SettingsBindingInflater;
import app.settings.SettingsCheckedListener;
import app.settings.SettingsClickListener;
import app.settings.SettingsCollector;
import settings.SettingsFragmentInjector;
import app.settings.SettingsPreviewCollector;
import app.settings.SettingsViewModel;

import databinding.FragmentSettingsBinding;

import util.StringHelper;

/**
 * Settings screen. Its Hilt component is wired by hand.
 */
public final class SettingsFragment extends BaseFragment implements GeneratedComponentManager {
    public static final int DEFAULT_STATE = 0;
    /**
     * Wrapper around the base context, built at most once by initializeComponentContext and
     * returned by getContext.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Captured when the wrapper is built; when true, getContext still returns the wrapper after
     * the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component lookup so that a second onAttach, through either overload, skips it.
     */
    public boolean injected = false;
    private final ViewModelLazy viewModel;

    /**
     * The producers share one lazy owner that yields this fragment, so the view model and its
     * store are resolved only when getViewModel first runs.
     */
    public SettingsFragment() {
        super(SettingsBindingInflater.INSTANCE);
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = StringHelper.createLazy(ownerProducer, 26);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new StoreProducer(ownerLazy, 25), new FactoryProducer(ownerLazy, 25),
                new ExtrasProducer(this, ownerLazy, 25));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // keeps two racing threads from creating two managers.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        LayoutInflaterContextWrapper context;
        // Returns null while detached unless the fix is disabled; in every other case it returns
        // the single wrapper, building it on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to DelegatingViewModelFactory together with this fragment and
        // uses the factory it returns.
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the screen's view model
    @NonNull
    @Override
    public final SettingsViewModel getViewModel() {
        // Resolving the lazy needs the fragment's view model store, so this should only be called
        // once the fragment is attached.
        return (SettingsViewModel) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // Later calls do nothing, so the wrapper and the flag always come from the first context
        // seen.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = FragmentExtensions.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Update the switch without notifying its listener
    public final void setSwitchChecked(boolean switchChecked) {
        ((FragmentSettingsBinding) getBinding()).middleSwitch.setOnCheckedChangeListener(null);
        ((FragmentSettingsBinding) getBinding()).middleSwitch.setChecked(switchChecked);
        ((FragmentSettingsBinding) getBinding()).middleSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 2));
    }

    /** setSwitchChecked under the name the settings collector calls it by. */
    public final void setDarkModeChecked(boolean switchChecked) {
        setSwitchChecked(switchChecked);
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is built only after super.onAttach, when super.getContext has a value.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a context that wraps the original inflater
        // and this fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on each resume, including returns from other screens.
        getViewModel().trackScreenView("Settings", "SettingsFragment");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getBinding is used only after super.onViewCreated, once the view and its binding exist.
        FragmentSettingsBinding binding = (FragmentSettingsBinding) getBinding();
        MaterialToolbar toolbar = binding.toolbar;
        toolbar.setTitle(getString(R.string.settings_toolbar_title));
        // The navigation controller is looked up from this fragment, so the fragment must be
        // hosted inside a NavHostFragment or the lookup throws.
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));

        // The two collectors are started separately, so the settings state and the preview state
        // are collected independently of each other.
        collectOnLifecycle(Lifecycle.State.STARTED, (Function2) (scope, cont) -> new SettingsCollector(this).run((Continuation) cont));
        collectOnLifecycle(Lifecycle.State.STARTED, (Function2) (scope, cont) -> new SettingsPreviewCollector(this).run((Continuation) cont));

        // Click listeners for the settings rows
        FragmentSettingsBinding rows = (FragmentSettingsBinding) getBinding();
        // ClickDispatcher is the only row handler that also receives the binding.
        rows.optionItem.setOnClickListener(new ClickDispatcher(9, this, rows));
        rows.navigationItem.setOnClickListener(new SettingsClickListener(this, 0));
        // Hides the sound-changed card straight away, with no call to the view model.
        rows.toggleItem.setOnClickListener(v -> rows.cardViewSoundChanged.setVisibility(View.GONE));
        rows.wrapperAlarmDuration.setOnClickListener(new SettingsClickListener(this, 1));
        rows.actionItem.setOnClickListener(new SettingsClickListener(this, 2));
    }

    @Override
    public final void onDestroyView() {
        // Release listener before view is destroyed
        ((FragmentSettingsBinding) getBinding()).middleSwitch.setOnCheckedChangeListener(null);
        ((FragmentSettingsBinding) getBinding()).countdownSwitch.setOnCheckedChangeListener(null);
        ((FragmentSettingsBinding) getBinding()).switchNoAlarmSound.setOnCheckedChangeListener(null);

        // super runs last so the binding is still reachable while the listeners are cleared.
        super.onDestroyView();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = this.componentContext;
        // Reattaching to another activity fails this check; on the first attach the wrapper is
        // still null, so it passes.
        FragmentExtensions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).getClass();
        }
    }
}
