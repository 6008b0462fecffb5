/*
 * Shows the result screen that follows a pomodoro session, with a lazily obtained
 * PomodoroResultViewModel and FragmentPomodoroResultBinding from BaseFragment. Attachment wires up
 * the Hilt context wrapper and component in the same way as the other pomodoro screens. Each
 * resume logs a screen view and launches a refresh coroutine in the view model's scope. Once the
 * view exists, two fragment-result keys are routed to PomodoroResultCallback, and a loader runs
 * while the fragment is started.
 */
package com.elriro.stopwatch.feature.pomodoro.result;

import util.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import viewmodel.DelegatingViewModelFactory;

import coroutines.context.CoroutineLaunchers;

import pomodoro2.PomodoroDelayedRefresh;
import pomodoro2.PomodoroResultBindingInflater;
import pomodoro2.PomodoroResultCallback;
import pomodoro2.PomodoroResultComponent;
import pomodoro2.PomodoroResultLoader;
import pomodoro2.PomodoroResultViewModel;

import app.ui.callbacks.BaseFragment;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import databinding.FragmentPomodoroResultBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.flow.ResultUtils;

public final class PomodoroResultFragment extends BaseFragment<FragmentPomodoroResultBinding> implements GeneratedComponentManager {

    public static final int requestCode = 0;
    /**
     * Created once in initContext and handed out by getContext after that.
     */
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Lets getContext return the wrapper even when the base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that a manager created inside the lock in generatedComponent is seen fully built
     * by other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup in either onAttach overload happen only once per instance.
     */
    public boolean injected = false;
    /**
     * Built in the constructor; the view model itself is only created when getViewModel first
     * calls getValue.
     */
    private final ViewModelLazy viewModel;

    public PomodoroResultFragment() {
        super(PomodoroResultBindingInflater.inflateFunction);
        Function0 ownerProducer = () -> this;
        Lazy owner = StringHelper.lazy(ownerProducer, 23);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PomodoroResultViewModel.class), new StoreProducer(owner, 22), new FactoryProducer(owner, 22), new ExtrasProducer(this, owner, 22));
    }

    @Override
    public final Object generatedComponent() {
        // Checked outside and again inside the lock, so at most one manager is ever stored even
        // when threads race here.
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
        // Returns null only while detached with contextInjected false; in every other case, it
        // returns the single wrapper built by initContext.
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
    public final PomodoroResultViewModel getViewModel() {
        return (PomodoroResultViewModel) this.viewModel.getValue();
    }

    public final void initContext() {
        // Later calls keep the first wrapper even if the base context changes; onAttach(Activity)
        // guards against that case.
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
            // An existing wrapper whose activity differs from the new one makes checkState fail.
            if (FragmentComponentManager.findActivity(obj) != activity) {
                z = false;
            }
        }
        ResultUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((PomodoroResultComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((PomodoroResultComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the fragment-bound wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another view and starts another
        // refresh.
        getViewModel().logScreenView("PomodoroResult", "PomodoroResultFragment");
        // Captured in a local so that the coroutine lambda holds the view model rather than the
        // fragment; it runs in viewModelScope, which the view model owns.
        PomodoroResultViewModel resultViewModel = getViewModel();
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(resultViewModel), null, null, (Function2) (scope, cont) -> new PomodoroDelayedRefresh(resultViewModel).invoke((Continuation) cont), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The handler index picks the branch: 0 handles the left FAB key and 1 handles the toolbar
        // navigation key.
        ResultUtils.setResultListener(this, "pomodoro_fab_left_clicked", new PomodoroResultCallback(this, 0));
        ResultUtils.setResultListener(this, "main_toolbar_navigation_clicked", new PomodoroResultCallback(this, 1));
        // The loader is tied to Lifecycle.State.STARTED through collectOnLifecycle; only the
        // continuation is passed on, and the scope is unused.
        collectOnLifecycle(Lifecycle.State.STARTED, (Function2) (scope, cont) -> new PomodoroResultLoader(this).invoke((Continuation) cont));
    }
}
