/*
 * Shows a dialog for entering a duration as hours and minutes, backed by AddZalsaTixViewModel. It
 * has save and cancel buttons, and increment and decrement images driven by touch listeners. The
 * context wrapper and injection component are prepared in onAttach, and the screen is logged on
 * every resume. onViewCreated wires each control to a listener object that receives this fragment,
 * then starts AddZalsaTixCoroutine in the fragment's lifecycle scope.
 */
package com.elriro.stopwatch.feature.add.quick.timer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.collect.ActionInvoker;
import app.collect.AddZalsaTixCoroutine;
import app.collect.AddZalsaTixFragmentComponent;
import app.collect.AddZalsaTixViewModel;
import app.collect.ClickListener;
import app.collect.DialogBindingInflater;
import app.collect.TimeChangeListener;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.callbacks.BaseDialogFragment;
import coroutines.context.CoroutineLaunchers;
import explore.FactoryProducer;
import explore.ExtrasProducer;
import explore.StoreProducer;
import util.StringHelper;
import touch.RepeatingTouchListener;
import databinding.DialogAddZalsaTixBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AddZalsaTixDialogFragment extends BaseDialogFragment<DialogAddZalsaTixBinding> implements GeneratedComponentManager {
	public LayoutInflaterContextWrapper componentManager;
	public boolean contextInjected;
	/**
	 * Lock used only by the double-checked creation in generatedComponent.
	 */
	public final Object componentLock;
	/**
	 * Volatile so an unlocked non-null read always sees a finished manager.
	 */
	public volatile FragmentComponentManager generatedComponent;
	public boolean injected;
	/**
	 * Holds only the producers; the view model is created on the first getValue, which should come
	 * after attach.
	 */
	public final ViewModelLazy viewModel$delegate;

	public AddZalsaTixDialogFragment() {
		super(DialogBindingInflater.INFLATER);
		this.componentLock = new Object();
		this.injected = false;
		// Shared lazy owner for the view model store, factory and extras producers.
		Function0 ownerProducer = () -> this;
		Lazy ownerLazy = StringHelper.lazyOwner(ownerProducer, 4);
		this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddZalsaTixViewModel.class), new StoreProducer(ownerLazy, 3), new FactoryProducer(ownerLazy, 3), new ExtrasProducer(this, ownerLazy, 3));
	}

	@Override
	public final Object generatedComponent() {
		if (this.generatedComponent == null) {
			// The second check inside the lock keeps two threads that both saw null from creating
			// separate managers.
			synchronized (this.componentLock) {
				if (this.generatedComponent == null) {
					this.generatedComponent = new FragmentComponentManager(this);
				}
			}
		}
		return this.generatedComponent.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Null only when no base context exists yet and contextInjected is false; otherwise the
		// wrapper is returned in place of the host context.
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
	public final AddZalsaTixViewModel getViewModel() {
		return (AddZalsaTixViewModel) this.viewModel$delegate.getValue();
	}

	public final void ensureComponentManager() {
		if (this.componentManager == null) {
			this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
			// Stored once together with the wrapper; getContext uses it to keep handing out the
			// wrapper.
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
			((AddZalsaTixFragmentComponent) generatedComponent()).getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated for this dialog get the wrapper context instead of the plain host
		// context.
		return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Logged on every resume, including returns from the background.
		getViewModel().logScreen("AddZalsaTixDialog", "AddZalsaTixDialogFragment");
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		DialogAddZalsaTixBinding addZalsaTixDialogBinding = (DialogAddZalsaTixBinding) getBinding();
		addZalsaTixDialogBinding.saveButton.setOnClickListener(new ClickListener(this, 0));
		addZalsaTixDialogBinding.buttonCancel.setOnClickListener(new ClickListener(this, 1));
		// The hours and minutes inputs share one listener class, and each gets its own integer
		// alongside the fragment.
		addZalsaTixDialogBinding.hoursInput.setOnTimeChangedListener(new TimeChangeListener(this, 0));
		addZalsaTixDialogBinding.minutesInput.setOnTimeChangedListener(new TimeChangeListener(this, 1));
		View imageView = addZalsaTixDialogBinding.imageViewIncrement;
		Intrinsics.checkNotNullExpressionValue(imageView, "imageViewIncrement");
		// Touch listeners, not click listeners, drive the increment and decrement images. Both
		// pass 1 as the second argument and differ only in the integer given to ActionInvoker.
		imageView.setOnTouchListener(new RepeatingTouchListener(new ActionInvoker(this, 0), 1));
		View imageView2 = addZalsaTixDialogBinding.imageViewDecrement;
		Intrinsics.checkNotNullExpressionValue(imageView2, "imageViewDecrement");
		imageView2.setOnTouchListener(new RepeatingTouchListener(new ActionInvoker(this, 1), 1));
		// Launched in the fragment's lifecycle scope rather than the view's, so it is cancelled
		// when the fragment is destroyed rather than when only its view is destroyed; each
		// onViewCreated starts another instance.
		CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (kotlin.jvm.functions.Function2) (s, cont) -> new AddZalsaTixCoroutine(this).invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) cont), 3);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
		// Throws when the fragment is attached to a different activity than the existing
		// wrapper's; a first attach, with no wrapper yet, passes.
		ResultUtils.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		// Shared with onAttach(Context), so whichever overload runs first resolves the component
		// and the other skips it.
		if (!this.injected) {
			this.injected = true;
			((AddZalsaTixFragmentComponent) generatedComponent()).getClass();
		}
	}

	public static final int $stable = 0;
}
