/*
 * Shows a small confirmation dialog with one button, pinned to the top of the screen and backed by
 * SavedSuccessViewModel. onAttach builds the context wrapper and resolves the injection component
 * once, and onGetLayoutInflater gives inflated views that wrapper. onViewCreated attaches the
 * button's click listener. The window gravity is set in onCreateView, before the base class
 * inflates the layout.
 */
package com.elriro.stopwatch.feature.add.favorite.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.di.GeneratedComponentHolder;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.favorite.dialog.SavedSuccessBindingInflater;
import app.favorite.dialog.SavedSuccessFragmentComponent;
import app.favorite.dialog.SavedSuccessViewModel;
import app.flow.ResultUtils;
import app.ui.callbacks.BaseDialogFragment;
import app.ui.callbacks.BaseViewModel;
import explore.DefaultFactoryLambda;
import explore.ExtrasLambda;
import explore.ViewModelStoreLambda;
import lazyinit.LazyFactory;
import ui.binding.ButtonBinding;

import app.favorite.dialog.SavedSuccessClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SavedSuccessDialogFragment extends BaseDialogFragment implements GeneratedComponentHolder {
	public LayoutInflaterContextWrapper componentManager;
	public boolean contextInjected;
	/**
	 * Lock for the double-checked creation of generatedComponent.
	 */
	public final Object componentLock;
	public volatile FragmentComponentManager generatedComponent;
	/**
	 * One flag for both onAttach overloads, so the component is resolved at most once.
	 */
	public boolean injected;
	public final ViewModelLazy viewModel$delegate;

	public SavedSuccessDialogFragment() {
		super(SavedSuccessBindingInflater.INSTANCE);
		this.componentLock = new Object();
		this.injected = false;
		// Shared lazy owner for the view model store, factory and extras producers.
		Lazy ownerLazy = LazyFactory.create((Function0) () -> this, 3);
		// The holder is built through StringHelper.createViewModelLazy with this fragment; the
		// view model itself is fetched only on the first getValue.
		this.viewModel$delegate = util.StringHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedSuccessViewModel.class), new ViewModelStoreLambda(ownerLazy, 2), new DefaultFactoryLambda(ownerLazy, 2), new ExtrasLambda(this, ownerLazy, 2));
	}

	@Override
	public final Object generatedComponent() {
		// The outer check skips locking once the manager is set; the inner check keeps two racing
		// threads from each creating a manager.
		if (this.generatedComponent == null) {
			synchronized (this.componentLock) {
				if (this.generatedComponent == null) {
					this.generatedComponent = new FragmentComponentManager(this);
				}
			}
		}
		return this.generatedComponent.getGeneratedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null only when there is no base context and contextInjected was never set;
		// otherwise the wrapper stands in for the host context.
		if (super.getContext() != null || this.contextInjected) {
			ensureComponentManager();
			return this.componentManager;
		}
		return null;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final BaseViewModel getViewModel() {
		return (SavedSuccessViewModel) this.viewModel$delegate.getValue();
	}

	public final void ensureComponentManager() {
		if (this.componentManager == null) {
			// Built once; later attaches reuse this wrapper, and onAttach(Activity) checks it
			// against the new activity.
			this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
			this.contextInjected = ResultUtils.isFragmentContext(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		if (!this.injected) {
			this.injected = true;
			// Resolves the injector component once.
			((SavedSuccessFragmentComponent) generatedComponent()).getClass();
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		// getDialog is already set here because DialogFragment creates the dialog while building
		// the layout inflater, before onCreateView; the null check covers the case where no dialog
		// is shown.
		Dialog dialog = getDialog();
		Window window = dialog != null ? dialog.getWindow() : null;
		if (window != null) {
			// Top, centered horizontally.
			window.setGravity(49);
		}
		return super.onCreateView(layoutInflater, viewGroup, bundle);
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated for this dialog get the wrapper context.
		return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		((ButtonBinding) getBinding()).button.setOnClickListener(new SavedSuccessClickListener(this, 7));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
		// Rejects attaching to a different activity than the one the existing wrapper belongs to;
		// with no wrapper yet, the check passes.
		ResultUtils.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!this.injected) {
			this.injected = true;
			((SavedSuccessFragmentComponent) generatedComponent()).getClass();
		}
	}

	public static final int $stable = 0;
}
