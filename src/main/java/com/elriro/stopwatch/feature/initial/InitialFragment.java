/*
 * Opening fragment of the app. It inflates its layout through a shared inflater, gets an
 * InitialViewModel lazily and joins a Hilt-style component by wrapping its context and injecting
 * once on attach. onCreate compares the launching intent's data URI with two deep-link prefixes
 * and, on a match, starts OnboardingCheckAction in the view model scope. onViewCreated starts that
 * action again and collects InitialFragmentLaunchAction under Lifecycle.State.CREATED.
 * componentContext, disableGetContextFix and injected are set up by the attach callbacks and
 * reused by getContext.
 */
package com.elriro.stopwatch.feature.initial;

import util.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.navigation.FragmentInitialInflater;
import splash.InitialFragmentEntryPoint;
import app.navigation.InitialFragmentLaunchAction;
import app.navigation.InitialViewModel;
import app.navigation.OnboardingCheckAction;
import app.ui.callbacks.BaseFragment;

import viewmodel.DelegatingViewModelFactory;

import app.flow.ResultUtils;

import coroutines.context.CoroutineLaunchers;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import kotlin.Lazy;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class InitialFragment extends BaseFragment implements GeneratedComponentManager {
    public static final int ZERO_VALUE = 0;

    /**
     * Built once by initializeComponentContext, returned from getContext, and checked against the
     * activity in onAttach(Activity).
     */
    public LayoutInflaterContextWrapper componentContext;

    /**
     * Taken from ResultUtils when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after super.getContext() is null.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes the entry-point lookup run on the first attach only, although both onAttach overloads
     * contain it.
     */
    public boolean injected = false;

    public final ViewModelLazy viewModel$delegate;

    public InitialFragment() {
        super(FragmentInitialInflater.INFLATER);
        Function0 ownerProducer = () -> this;
        // One Lazy owner feeds the store, factory and extras producers, so all three resolve
        // against the same owner; the view model is created only when getViewModel first reads the
        // delegate.
        Lazy variableLambda = StringHelper.lazyOwner(ownerProducer, 18);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InitialViewModel.class),
                new StoreProducer(variableLambda, 17),
                new FactoryProducer(variableLambda, 17),
                new ExtrasProducer(this, variableLambda, 17));
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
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

    /**
     * While the fragment has no host context this returns null, unless the fix is disabled;
     * otherwise it makes sure the wrapper exists and returns it instead of the raw context.
     */
    @Override
    public final Context getContext() {
        LayoutInflaterContextWrapper contextWrapper;
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final InitialViewModel getViewModel() {
        return (InitialViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Only the first call with componentContext null does any work, so the wrapper and the flag
     * are fixed at that point.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casting generatedComponent() to InitialFragmentEntryPoint throws ClassCastException if the
     * component lacks that interface; getClass only forces the cast.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InitialFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        // String.valueOf turns a missing intent or URI into the text "null", which matches neither
        // prefix, so nothing is launched.
        String uriString = String.valueOf(intent != null ? intent.getData() : null);
        // Started from a known deep link
        if ((StringsKt.startsWith(uriString, "stopwatch-app://home", false) ? "home_dest"
                : StringsKt.startsWith(uriString, "stopwatch-app://timers/expired", false) ? "expired_dest"
                        : null) != null) {
            InitialViewModel viewModel = getViewModel();
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    (Function2) (scope, cont) -> new OnboardingCheckAction(viewModel).execute((Continuation) cont), 3);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated for this fragment see the
        // wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().logScreenView("Splash", "InitialFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        InitialViewModel viewModel = getViewModel();
        // Runs every time the view is created, in the view model scope. After a deep link this is
        // a second launch following the one in onCreate.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                (Function2) (scope, cont) -> new OnboardingCheckAction(viewModel).execute((Continuation) cont), 3);
        collectOnLifecycle(Lifecycle.State.CREATED,
                (Function2) (scope, cont) -> new InitialFragmentLaunchAction(this).execute((Continuation) cont));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity;
        // attaching again to a different activity fails with the message below.
        ResultUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InitialFragmentEntryPoint) generatedComponent()).getClass();
        }
    }
}
