/*
 * Runs the main pomodoro screen. It binds FragmentPomodoroBinding through BaseFragment, obtains a
 * PomodoroViewModel lazily, and wires the reset, play/pause and control buttons and two
 * fragment-result keys to handler objects that receive this fragment. Dependency setup follows the
 * Hilt fragment pattern: attaching builds one context wrapper, then asks the lazily created
 * component manager for the component once per instance. While the fragment is started, a
 * NavController destination listener stays registered and a flow collector runs. updateRightFab
 * and updateLeftFabText are public setters for the side buttons' icon, hint and label.
 */
package com.elriro.stopwatch.feature.pomodoro.main;

import util.StringHelper;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import com.elriro.stopwatch.R;

import pomodoro.PomodoroBindingInflater;
import pomodoro.PomodoroClickListener;
import pomodoro.PomodoroComponent;
import pomodoro.PomodoroFlowCollector;
import pomodoro.PomodoroResultHandler;
import pomodoro.PomodoroSupplier;
import pomodoro.PomodoroViewModel;

import binding.FragmentPomodoroBinding;

import app.ui.callbacks.BaseFragment;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import viewmodel.DelegatingViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.flow.ResultUtils;

import androidx.navigation.NavController;

public final class PomodoroFragment extends BaseFragment<FragmentPomodoroBinding> implements GeneratedComponentManager {

    public static final int stable = 0;
    /**
     * Wrapper around the attached base context; initContext creates it once and getContext returns
     * it from then on.
     */
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * When true, getContext still builds and returns the wrapper even while the base context is
     * null; initContext sets it from ResultUtils.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the component lookup in both onAttach overloads, so the lookup runs once per instance
     * even if both overloads are called.
     */
    public boolean injected = false;
    /**
     * Resolved on the first getValue through the store, factory and extras producers built in the
     * constructor, all tied to this fragment as owner.
     */
    private final ViewModelLazy viewModel;
    /**
     * Kotlin lazy, so onStart and onStop receive the same cached object, which they cast to
     * NavController.
     */
    public final Lazy backPressedDispatcher;
    /**
     * The cached listener. onStop can only remove what onStart added because both read this same
     * lazy instance.
     */
    public final Lazy backPressedCallback;

    public PomodoroFragment() {
        super(PomodoroBindingInflater.inflater);
        Function0 ownerProducer = () -> this;
        Lazy owner = StringHelper.lazy(ownerProducer, 22);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PomodoroViewModel.class), new StoreProducer(owner, 21), new FactoryProducer(owner, 21), new ExtrasProducer(this, owner, 21));
        this.backPressedDispatcher = LazyKt.lazy(new PomodoroSupplier(this, 0));
        this.backPressedCallback = LazyKt.lazy(new PomodoroSupplier(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer null test keeps later calls free of the lock, and the
        // inner test stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so callers get null unless contextInjected is
        // set; otherwise the wrapper is built on demand and reused.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        initContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final PomodoroViewModel getViewModel() {
        return (PomodoroViewModel) this.viewModel.getValue();
    }

    public final void initContext() {
        // Only the first call builds the wrapper, so later attaches reuse it; this is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (this.hiltContext == null) {
            this.hiltContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInjected = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper obj = this.hiltContext;
        boolean z = true;
        if (obj != null) {
            // A wrapper left from an earlier attach must resolve to the same activity. A different
            // activity makes checkState fail with the message below.
            if (FragmentComponentManager.findActivity(obj) != activity) {
                z = false;
            }
        }
        ResultUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((PomodoroComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((PomodoroComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the
        // fragment-bound context instead of the bare parent one.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        // The listener is added after super.onStart and removed in onStop, so it is registered
        // only while the fragment is started.
        super.onStart();
        ((NavController) this.backPressedDispatcher.getValue()).addOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.backPressedCallback.getValue());
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((NavController) this.backPressedDispatcher.getValue()).removeOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.backPressedCallback.getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The collector is tied to Lifecycle.State.STARTED through BaseFragment's
        // collectOnLifecycle; the lambda ignores its scope argument and passes only the
        // continuation.
        collectOnLifecycle(Lifecycle.State.STARTED, (Function2) (scope, cont) -> new PomodoroFlowCollector(this).collect((Continuation) cont));
        ((FragmentPomodoroBinding) getBinding()).resetButton.setOnClickListener(new PomodoroClickListener(this, 0));
        ((FragmentPomodoroBinding) getBinding()).playPauseButton.setOnClickListener(new PomodoroClickListener(this, 1));
        ((FragmentPomodoroBinding) getBinding()).controlButton.setOnClickListener(new PomodoroClickListener(this, 2));
        // The integer given to each handler or click listener selects its branch: 0 for the start
        // key and 1 for the pause key here, and 0, 1 and 2 for the three buttons above.
        ResultUtils.setResultListener(this, "pomodoro_start_player", new PomodoroResultHandler(this, 0));
        ResultUtils.setResultListener(this, "pomodoro_pause_player", new PomodoroResultHandler(this, 1));
    }

    /**
     * visibility goes straight to View.setVisibility, so 0 shows the hint; iconRes and textRes
     * must be valid resource ids.
     */
    public final void updateRightFab(int iconRes, int visibility, int textRes) {
        ((FragmentPomodoroBinding) getBinding()).controlButton.setImageResource(iconRes);
        ((FragmentPomodoroBinding) getBinding()).controlHint.setVisibility(visibility);
        ((FragmentPomodoroBinding) getBinding()).controlText.setText(textRes);
    }

    /**
     * Unlike updateRightFab, this always uses the ic_pomodoro_reset icon and makes the hint
     * visible (0); only the label comes from the caller.
     */
    public final void updateLeftFabText(int textRes) {
        ((FragmentPomodoroBinding) getBinding()).resetButton.setImageResource(R.drawable.ic_pomodoro_reset);
        ((FragmentPomodoroBinding) getBinding()).resetHint.setVisibility(0);
        ((FragmentPomodoroBinding) getBinding()).resetText.setText(textRes);
    }
}
