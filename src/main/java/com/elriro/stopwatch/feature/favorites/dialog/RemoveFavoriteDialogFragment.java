/*
 * Confirmation dialog for removing a favorite. It puts the favorite's name into a description and
 * passes clicks on its two buttons and its icon to a lazily built RemoveFavoriteViewModel. It also
 * drives its own Hilt injection. Attaching builds a context wrapper and, once per instance,
 * fetches the generated component. getContext and onGetLayoutInflater both hand out wrapped
 * contexts, so views and lookups go through this fragment's component.
 */
package com.elriro.stopwatch.feature.favorites.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.BaseDialogFragment;
import app.ui.callbacks.BaseViewModel;

import viewmodel.DelegatingViewModelFactory;
import com.elriro.stopwatch.R;

import util.StringHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import databinding.ButtonRowBinding;

import favorites.dialog.RemoveFavoriteClickListener;
import favorites.dialog.RemoveFavoriteDialogInflater;
import favoritedialog.RemoveFavoriteEntryPoint;
import favorites.dialog.RemoveFavoriteViewModel;

import app.di2.LayoutInflaterContextWrapper;

import app.di2.FragmentComponentManager;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;


import app.flow.ResultUtils;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

public final class RemoveFavoriteDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
    public static final int defaultValue;
    /**
     * Built once, by whichever of onAttach or getContext first finds it null. getContext returns
     * this wrapper instead of the raw host context.
     */
    public LayoutInflaterContextWrapper componentManager;
    /**
     * Read only when the wrapper is created. While it is false and the raw context is null,
     * getContext returns null.
     */
    public boolean fixEnabled;
    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * manager, not a partly built one.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Lets the entry-point step run once per instance, whichever onAttach overload runs first.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        defaultValue = 0;
    }

    public RemoveFavoriteDialogFragment() {
        super(RemoveFavoriteDialogInflater.INSTANCE);
        Function0 ownerProducer = () -> this;
        Lazy lazy = StringHelper.createLazy(ownerProducer, 12);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RemoveFavoriteViewModel.class),
                new StoreProducer(lazy, 11), new FactoryProducer(lazy, 11),
                new ExtrasProducer(this, lazy, 11));
    }

    /**
     * Both fields are set together and only while the wrapper is absent. Later calls therefore
     * keep the first wrapper and the first flag value.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.fixEnabled = ResultUtils.isContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each building one.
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
        // the existing wrapper, or one built now.
        if (super.getContext() == null && !this.fixEnabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models created through the default
        // factory pass through DelegatingViewModelFactory.
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (RemoveFavoriteViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched. The cast on the next line forces the
        // component to be built and throws ClassCastException if it does not implement
        // RemoveFavoriteEntryPoint.
        this.injected = true;
        ((RemoveFavoriteEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the parent inflater's settings but inflates with a wrapper context, so
        // views in the dialog resolve their context through this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RemoveFavoriteViewModel) this.viewModel.getValue()).trackScreen("RemoveFavouriteDialog", "RemoveFavouriteDialogFragment");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RemoveFavoriteViewModel removeFavoriteViewModel = (RemoveFavoriteViewModel) this.viewModel.getValue();
        // The label later formats the model's name into remove_from_favorites_description, so that
        // name is read when the view is created.
        ButtonRowBinding buttonRowBinding = (ButtonRowBinding) getBinding();
        // Each listener gets the view model, not the fragment. The three views use the distinct
        // selectors 0, 1 and 2.
        buttonRowBinding.button2.setOnClickListener(new RemoveFavoriteClickListener(removeFavoriteViewModel, 0));
        buttonRowBinding.button1.setOnClickListener(new RemoveFavoriteClickListener(removeFavoriteViewModel, 1));
        buttonRowBinding.icon.setOnClickListener(new RemoveFavoriteClickListener(removeFavoriteViewModel, 2));
        ((ButtonRowBinding) getBinding()).label.setText(getString(R.string.remove_from_favorites_description, ((RemoveFavoriteViewModel) this.viewModel.getValue()).name));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentManager is still null, so the check passes. On a later
        // attach, the activity behind the existing wrapper must be the one passed in, or
        // checkState fails with the message.
        LayoutInflaterContextWrapper contextWrapper = this.componentManager;
        // A retained fragment must not be attached to a different activity.
        ResultUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RemoveFavoriteEntryPoint) generatedComponent()).getClass();
    }
}
