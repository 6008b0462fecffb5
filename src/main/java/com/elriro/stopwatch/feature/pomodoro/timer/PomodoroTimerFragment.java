/*
 * Drives the pomodoro countdown screen, backed by a lazily obtained PomodoroTimerViewModel whose
 * CountdownController holds the running CountDownTimer. It uses the same Hilt context and
 * component wiring as the other pomodoro screens. When its view is created, it asks the host to
 * show the toolbar navigation icon, then routes the toolbar click and the three FAB result keys to
 * TimerBundleHandler and the left and right buttons to TimerClickListener. A coroutine runs while
 * the fragment is started, and pausing the fragment cancels any active countdown and marks the
 * controller idle.
 */
package com.elriro.stopwatch.feature.pomodoro.timer;

import util.StringHelper;

import kotlin.Pair;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import viewmodel.DelegatingViewModelFactory;

import app.pomodoro.CountdownController;
import app.pomodoro.PomodoroTimerBindingInflater;
import app.pomodoro.PomodoroTimerComponent;
import app.pomodoro.PomodoroTimerFragmentCoroutine;
import app.pomodoro.PomodoroTimerViewModel;
import app.pomodoro.TimerBundleHandler;
import app.pomodoro.TimerClickListener;

import app.ui.callbacks.BaseFragment;

import binding2.DetailedItemBinding;
import com.elriro.stopwatch.feature.pomodoro.timer.databinding.FragmentPomodoroTimerBinding;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import kotlin.Lazy;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.flow.ResultUtils;

import androidx.core.os.BundleKt;

public final class PomodoroTimerFragment extends BaseFragment<FragmentPomodoroTimerBinding> implements GeneratedComponentManager {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Wrapper built once by initContext and returned by getContext from then on.
     */
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * When true, getContext builds and returns the wrapper even though the base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the component lookup runs only once, whichever onAttach overload arrives first.
     */
    public boolean injected = false;
    /**
     * The view model is created on first access through the producers set up in the constructor.
     */
    private final ViewModelLazy viewModel;

    public PomodoroTimerFragment() {
        super(PomodoroTimerBindingInflater.INSTANCE);
        Function0 ownerProducer = () -> this;
        Lazy owner = StringHelper.lazy(ownerProducer, 24);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PomodoroTimerViewModel.class), new StoreProducer(owner, 23), new FactoryProducer(owner, 23), new ExtrasProducer(this, owner, 23));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check avoids locking once the manager exists; the check inside the
        // lock prevents a second manager from being created.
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
        // Returns null while detached unless contextInjected is set; otherwise it returns the
        // cached wrapper.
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
    public final PomodoroTimerViewModel getViewModel() {
        return (PomodoroTimerViewModel) this.viewModel.getValue();
    }

    /** The screen's view model, under the name its click and result handlers use. */
    public final PomodoroTimerViewModel viewModel() {
        return getViewModel();
    }

    public final void initContext() {
        // Only the first call creates the wrapper, which is why a change of activity is checked in
        // onAttach(Activity).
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
            // Fails the checkState below if an earlier wrapper resolves to a different activity.
            if (FragmentComponentManager.findActivity(obj) != activity) {
                z = false;
            }
        }
        ResultUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((PomodoroTimerComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((PomodoroTimerComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from the clone get the wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        CountdownController countdown = getViewModel().countdown;
        // A running timer is cancelled only when the controller is not idle; a null timer is
        // skipped. Afterwards, idle is set to true in every case, so the countdown counts as
        // stopped after any pause.
        if (!countdown.idle) {
            CountDownTimer timer = countdown.timer;
            if (timer != null) {
                timer.cancel();
            }
        }
        countdown.idle = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, including returns from other screens.
        getViewModel().logEvent("PomodoroTimer", "PomodoroTimerFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Posts the visible flag under the "main_toolbar_navigation_icon" key before registering
        // listeners, so the host toolbar shows its navigation icon for this screen.
        ResultUtils.setResult(this, "main_toolbar_navigation_icon", BundleKt.bundleOf(new Pair("visible", Boolean.TRUE)));
        // Handler indices 0 to 3 map, in order, to the toolbar navigation key and the left, center
        // and right FAB keys.
        ResultUtils.setResultListener(this, "main_toolbar_navigation_clicked", new TimerBundleHandler(this, 0));
        FragmentPomodoroTimerBinding binding = getBinding();
        ResultUtils.setResultListener(this, "pomodoro_fab_left_clicked", new TimerBundleHandler(this, 1));
        ResultUtils.setResultListener(this, "pomodoro_fab_center_clicked", new TimerBundleHandler(this, 2));
        ResultUtils.setResultListener(this, "pomodoro_fab_right_clicked", new TimerBundleHandler(this, 3));
        // Index 0 goes to the left button and index 1 to the right button; each TimerClickListener
        // gets this fragment for access through viewModel().
        binding.leftButton.setOnClickListener(new TimerClickListener(this, 0));
        binding.rightButton.setOnClickListener(new TimerClickListener(this, 1));
        // The coroutine object runs under Lifecycle.State.STARTED through BaseFragment's
        // collectOnLifecycle.
        collectOnLifecycle(Lifecycle.State.STARTED, new PomodoroTimerFragmentCoroutine(this, null));
    }
}
