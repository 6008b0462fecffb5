/*
 * Shows the start survey as a dialog with three buttons and a cancel listener, and sizes its
 * window to most of the screen width when it starts. The view model is created lazily through
 * producers that share this fragment as owner, and the Hilt component is fetched once, on the
 * first onAttach. dismissSurvey uses the view model's shouldFinishApp flag to decide between
 * finishing the activity and navigating with SettingsSavedEvent. The context handling matches the
 * other hand-wired fragments: a single LayoutInflaterContextWrapper is built after attach and
 * returned by getContext.
 */
package com.elriro.stopwatch.feature.start.survey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.BaseDialogFragment;
import app.ui.callbacks.BaseViewModel;

import viewmodel.DelegatingViewModelFactory;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import commands.SettingsSavedEvent;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import extensions.FragmentExtensions;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import startsurvey.DialogStartSurveyInflater;
import startsurvey.StartSurveyCancelListener;
import startsurvey.StartSurveyClickListener;
import startsurvey.StartSurveyDialogFragmentInjector;
import startsurvey.StartSurveyViewModel;

import surveybinding.DialogSurveyBinding;

import util.StringHelper;

/**
 * Dialog that shows the start survey. Its Hilt component is wired by hand.
 */
public final class StartSurveyDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
    public static final int sequence = 0;
    /**
     * Built once after attach and returned by getContext in place of the base context.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent is reliable across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first onAttach so the component cast runs once per instance.
     */
    public boolean injected = false;
    /**
     * Public, unlike the other fragments' view model fields, and read directly by dismissSurvey
     * and onResume.
     */
    public final ViewModelLazy viewModel;

    /**
     * The constructor only wires producers; the view model is resolved on the first getValue call.
     */
    public StartSurveyDialogFragment() {
        super(DialogStartSurveyInflater.INSTANCE);
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = StringHelper.createLazy(ownerProducer, 27);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StartSurveyViewModel.class),
                new StoreProducer(ownerLazy, 26), new FactoryProducer(ownerLazy, 26),
                new ExtrasProducer(this, ownerLazy, 26));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the manager to a single instance even when threads race
        // here.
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
        // Detached with the fix enabled yields null; otherwise the wrapper is built on demand and
        // returned.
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

    public final void initializeComponentContext() {
        // The first call fixes both the wrapper and the flag; later calls change nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = FragmentExtensions.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void dismissSurvey() {
        StartSurveyViewModel viewModel = (StartSurveyViewModel) this.viewModel.getValue();
        // When the flag is set the whole activity finishes, not only the dialog; otherwise the
        // view model handles navigation with SettingsSavedEvent.
        if (viewModel.shouldFinishApp) {
            requireActivity().finish();
        } else {
            viewModel.navigate(SettingsSavedEvent.INSTANCE);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the survey view model under the BaseViewModel type that the base class declares.
        return (StartSurveyViewModel) viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StartSurveyDialogFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        // Tracked on every resume, so reopening the dialog reports it again.
        super.onResume();
        ((StartSurveyViewModel) viewModel.getValue()).trackScreen("StartSurveyDialog", "StartSurveyDialogFragment");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog can be null, for example when the fragment is not shown as a dialog, so both
        // the dialog and its window are checked first.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Applied on every start, so the width follows the current display; a 1080 px wide
            // screen gives (int) (1080 * 0.9) = 972 px, and the height wraps the content.
            if (window != null) {
                // 90% of the screen width
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DialogSurveyBinding binding = (DialogSurveyBinding) getBinding();
        // The three buttons share one listener class; only the index passed with this fragment
        // differs.
        binding.middleButton.setOnClickListener(new StartSurveyClickListener(this, 0));
        binding.topButton.setOnClickListener(new StartSurveyClickListener(this, 1));
        binding.bottomButton.setOnClickListener(new StartSurveyClickListener(this, 2));
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Cancelling, for example by back press or an outside touch, goes to its own listener
            // instead of the button handlers.
            dialog.setOnCancelListener(new StartSurveyCancelListener(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = this.componentContext;
        // Fails if the dialog is reattached to a different activity than the one its wrapper was
        // built for; the first attach passes because the wrapper is still null.
        FragmentExtensions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StartSurveyDialogFragmentInjector) generatedComponent()).getClass();
        }
    }
}
