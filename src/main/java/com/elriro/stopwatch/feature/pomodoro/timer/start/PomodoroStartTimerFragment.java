/*
 * Shows a countdown screen before a pomodoro starts and passes its events to
 * PomodoroStartViewModel. The constructor only prepares a lazy view model; onAttach builds the
 * wrapped context and, once per instance, fetches the component from a manager created under
 * double-checked locking. onViewCreated routes three FAB result keys and the toolbar navigation
 * key to PomodoroStartCallback instances, and starts a PomodoroStartCoroutine through
 * collectOnLifecycle with the STARTED state. updateTimeDisplay writes into the binding, so it can
 * only run while the view exists.
 */
package com.elriro.stopwatch.feature.pomodoro.timer.start;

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
import binding2.SimpleItemBinding;

import kotlin.jvm.functions.Function2;
import viewmodel.DelegatingViewModelFactory;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import extensions.FragmentExtensions;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import app.pomodoro2.PomodoroStartCallback;
import app.pomodoro2.PomodoroStartCoroutine;
import app.pomodoro2.PomodoroStartTimerBindingInflater;
import pomodoro.PomodoroStartTimerFragmentInjector;
import app.pomodoro2.PomodoroStartViewModel;

import kotlin.jvm.internal.Reflection;

import util.StringHelper;

/**
 * Screen that starts a Pomodoro timer. Its Hilt component is wired by hand.
 */
public final class PomodoroStartTimerFragment extends BaseFragment implements GeneratedComponentManager {
    public static final int sequence = 0;
    /**
     * Built once by initializeComponentContext around the base context; getContext hands out this
     * wrapper instead of the raw context.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Read when the wrapper is built; when true, getContext keeps returning the existing wrapper
     * even after the base context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first call of either onAttach overload, so the component lookup runs at most once
     * per fragment instance.
     */
    public boolean injected = false;

    // Define the view model here
    private final ViewModelLazy viewModel;

    /**
     * Nothing is created here: the store, factory and extras producers all read their owner from
     * one lazy that yields this fragment, so the view model is built on the first getViewModel
     * call.
     */
    public PomodoroStartTimerFragment() {
        super(PomodoroStartTimerBindingInflater.inflater);
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = StringHelper.createLazy(ownerProducer, 25);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PomodoroStartViewModel.class),
                new StoreProducer(ownerLazy, 24), new FactoryProducer(ownerLazy, 24),
                new ExtrasProducer(this, ownerLazy, 24));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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
        // Before attach the base context is null, so this returns null unless the fix is disabled;
        // otherwise it returns the wrapper, building it first if needed.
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
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the screen's view model
    @Override
    public final PomodoroStartViewModel getViewModel() {
        // The first call creates or fetches the model through the producers; it relies on the
        // fragment being attached.
        return (PomodoroStartViewModel) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it, even if the base context
        // has changed since.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = FragmentExtensions.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so super.getContext is set when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PomodoroStartTimerFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment get a context that wraps the
        // inflater together with this fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is reported again.
        getViewModel().trackScreen("PomodoroStartTimer", "PomodoroStartTimerFragment");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listen for results from the FABs and the toolbar
        FragmentExtensions.setFragmentResultListener(this, "pomodoro_fab_left_clicked", new PomodoroStartCallback(this, 0));
        // The four callbacks differ only in their second argument, which is what separates the
        // left, center, right and toolbar actions.
        FragmentExtensions.setFragmentResultListener(this, "pomodoro_fab_center_clicked", new PomodoroStartCallback(this, 1));
        FragmentExtensions.setFragmentResultListener(this, "pomodoro_fab_right_clicked", new PomodoroStartCallback(this, 2));
        FragmentExtensions.setFragmentResultListener(this, "main_toolbar_navigation_clicked", new PomodoroStartCallback(this, 3));

        // Collect while the view is at least started
        collectOnLifecycle(Lifecycle.State.STARTED, (Function2) (scope, cont) -> new PomodoroStartCoroutine(this).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont));
    }

    /** Shows the seconds left before the pomodoro starts. */
    public final void updateTimeDisplay(Object secondsLeft) {
        ((SimpleItemBinding) getBinding()).textView.setText(String.valueOf(secondsLeft));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = this.componentContext;
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper was built for; the first attach passes because the wrapper is still null.
        FragmentExtensions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PomodoroStartTimerFragmentInjector) generatedComponent()).getClass();
        }
    }
}
