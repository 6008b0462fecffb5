/*
 * Shows a dialog for saving a favourite entry: a name and a category with live character counters,
 * a colour list, a duration picker, and save, sound and close buttons. The constructor prepares
 * lazy holders for the view model and the navigation arguments. onAttach builds the context
 * wrapper and resolves the injection component once, and onGetLayoutInflater gives inflated views
 * that wrapper. onViewCreated wires the listeners, observes the view model's events and state,
 * starts colour loading and prefills fields from the arguments. generatedComponent, getContext and
 * both onAttach overloads share componentManager, contextInjected and injected, so each instance
 * builds its wrapper and component manager at most once.
 */
package com.elriro.stopwatch.feature.add.favorite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.favorite.add.CallbackAdapter;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.favorite.add.AddFavoriteClickListener;
import app.favorite.add.AddFavoriteDialogFragmentArgs;
import app.favorite.add.AddFavoriteFragmentComponent;
import app.favorite.add.AddFavoriteViewModel;
import app.favorite.add.CharacterCounterWatcher;
import app.favorite.add.ColorPickerClickListener;
import app.favorite.add.DialogAddFavoriteBindingInflater;
import app.favorite.add.LoadColorsCoroutine;
import app.favorite.add.AddFavoriteColorsObserver;
import app.flow.ResultUtils;
import app.ui.callbacks.BaseDialogFragment;
import app.ui.callbacks.BaseViewModel;
import app.favorite.add.FragmentActionLambda;
import colorpicker.ColorAdapter;
import coroutines.context.CoroutineLaunchers;
import kotlinx.coroutines.Dispatchers;
import explore.FactoryProducer;
import explore.ExtrasProducer;
import explore.StoreProducer;
import util.StringHelper;
import androidx.navigation.NavArgsLazy;
import observers.FunctionObserver;
import databinding.DialogAddFavoriteBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AddFavoriteDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
	public LayoutInflaterContextWrapper componentManager;
	public boolean contextInjected;
	/**
	 * Monitor for the double-checked creation in generatedComponent; it is final so every thread
	 * locks the same object.
	 */
	public final Object componentLock;
	/**
	 * Volatile so a thread that skips the lock after a non-null read sees a fully constructed
	 * manager.
	 */
	public volatile FragmentComponentManager generatedComponent;
	/**
	 * Shared by both onAttach overloads, so the component is resolved only once, whichever
	 * overload runs first and even if both run.
	 */
	public boolean injected;
	/**
	 * The arguments are read on the first getValue through requireArguments, which throws
	 * IllegalStateException if the fragment was given no arguments bundle.
	 */
	public final NavArgsLazy navArgs;
	/**
	 * Only the producers are set up here; the view model is fetched on the first getValue, so it
	 * should not be read before the fragment is attached.
	 */
	public final ViewModelLazy viewModel$delegate;

	public AddFavoriteDialogFragment() {
		super(DialogAddFavoriteBindingInflater.INSTANCE);
		this.componentLock = new Object();
		this.injected = false;
		// Shared lazy owner for the view model store, factory and extras producers.
		Function0 ownerProducer = () -> this;
		Lazy ownerLazy = StringHelper.lazyOwner(ownerProducer, 2);
		this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddFavoriteViewModel.class), new StoreProducer(ownerLazy, 1), new FactoryProducer(ownerLazy, 1), new ExtrasProducer(this, ownerLazy, 1));
		this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AddFavoriteDialogFragmentArgs.class), this::requireArguments);
	}

	/**
	 * Sets the counter to the field's current length over 30, so "Morning run" gives "11/30". It
	 * then registers a CharacterCounterWatcher so later edits, including setText calls, reach the
	 * counter. The 30 is only displayed here; this method does not limit input.
	 */
	public static void bindCounter(TextInputEditText textInputEditText, MaterialTextView materialTextView) {
		CharSequence text = textInputEditText.getText();
		Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
		materialTextView.setText(text.length() + "/30");
		textInputEditText.addTextChangedListener(new CharacterCounterWatcher(materialTextView, 0));
	}

	@Override
	public final Object generatedComponent() {
		// The unlocked first check avoids taking the lock once the manager exists. The second
		// check inside the lock stops two threads that both saw null from creating two managers.
		if (this.generatedComponent == null) {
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
		// Before attach the base context is null, and unless contextInjected was set, null is
		// returned as with a plain fragment; otherwise callers get the wrapper instead of the raw
		// host context.
		if (super.getContext() != null || this.contextInjected) {
			ensureComponentManager();
			return this.componentManager;
		}
		return null;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands the framework default factory to DelegatingViewModelFactory.forFragment together
		// with this fragment, instead of returning it directly.
		return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final BaseViewModel getViewModel() {
		return (AddFavoriteViewModel) this.viewModel$delegate.getValue();
	}

	/**
	 * Builds the wrapper only on the first call. contextInjected records what
	 * ResultUtils.isFragmentContext reports for the base context at that moment, and getContext
	 * relies on it to keep returning the wrapper.
	 */
	public final void ensureComponentManager() {
		if (this.componentManager == null) {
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
			((AddFavoriteFragmentComponent) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onDestroyView() {
		((DialogAddFavoriteBinding) getBinding()).recyclerView.setAdapter(null);
		super.onDestroyView();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater with a wrapper context, so views inflated for this dialog see the
		// wrapper rather than the plain host context.
		return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onResume() {
		super.onResume();
		((AddFavoriteViewModel) this.viewModel$delegate.getValue()).trackScreen("AddFavouriteDialog", "AddFavouriteDialogFragment");
	}

	@Override
	public final void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		// The dialog or its window can be absent, for example when the fragment is shown embedded
		// rather than as a dialog, so sizing is skipped in that case.
		Window window = dialog != null ? dialog.getWindow() : null;
		if (window != null) {
			// 90% of the screen width, height wraps content.
			window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9d), -2);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		DialogAddFavoriteBinding addFavoriteDialogBinding = (DialogAddFavoriteBinding) getBinding();
		ColorAdapter colorAdapter = new ColorAdapter(new FragmentActionLambda(this, 4));
		addFavoriteDialogBinding.recyclerView.setAdapter(colorAdapter);
		DialogAddFavoriteBinding addFavoriteDialogBinding2 = (DialogAddFavoriteBinding) getBinding();
		// The save, sound and close buttons share one listener class, and each gets a different
		// integer next to the fragment.
		addFavoriteDialogBinding2.buttonSave.setOnClickListener(new AddFavoriteClickListener(this, 0));
		addFavoriteDialogBinding2.colorItemLayout.setOnClickListener(new ColorPickerClickListener(addFavoriteDialogBinding2, 0));
		addFavoriteDialogBinding2.cardViewColorIndicator.setOnClickListener(new ColorPickerClickListener(addFavoriteDialogBinding2, 1));
		addFavoriteDialogBinding2.endSoundText.setOnClickListener(new AddFavoriteClickListener(this, 1));
		addFavoriteDialogBinding2.close.setOnClickListener(new AddFavoriteClickListener(this, 2));
		TextInputEditText textInputEditText = addFavoriteDialogBinding2.addName;
		Intrinsics.checkNotNullExpressionValue(textInputEditText, "addName");
		MaterialTextView materialTextView = addFavoriteDialogBinding2.textNameCounter;
		Intrinsics.checkNotNullExpressionValue(materialTextView, "textNameCounter");
		// The counters are bound before the title is prefilled below, so the watcher is already
		// registered when setText runs and the name counter reflects the prefilled title.
		bindCounter(textInputEditText, materialTextView);
		TextInputEditText textInputEditText2 = addFavoriteDialogBinding2.addCategory;
		Intrinsics.checkNotNullExpressionValue(textInputEditText2, "addCategory");
		MaterialTextView materialTextView2 = addFavoriteDialogBinding2.textCategoryCounter;
		Intrinsics.checkNotNullExpressionValue(materialTextView2, "textCategoryCounter");
		bindCounter(textInputEditText2, materialTextView2);
		AddFavoriteViewModel addFavoriteViewModel = (AddFavoriteViewModel) this.viewModel$delegate.getValue();
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		AddFavoriteColorsObserver resourceObserver = new AddFavoriteColorsObserver(this, this);
		// Both observers are tied to the view lifecycle owner, so they are removed when the view
		// is destroyed and added again for a new view, without stacking on the longer-lived view
		// model.
		addFavoriteViewModel.events.observe(viewLifecycleOwner, resourceObserver);
		LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
		CallbackAdapter callbackAdapter = new CallbackAdapter(this, 1);
		FunctionObserver functionObserver = new FunctionObserver(4, callbackAdapter);
		addFavoriteViewModel.state.observe(viewLifecycleOwner2, functionObserver);
		Context requireContext = requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
		addFavoriteViewModel.dispatchersProvider.getClass();
		// Passes the view model's scope and the main dispatcher, so loading outlives a view
		// recreation and is cancelled only when the view model is cleared; a new load starts on
		// each onViewCreated.
		CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(addFavoriteViewModel), Dispatchers.getMain(), null, new LoadColorsCoroutine(addFavoriteViewModel, requireContext, null), 2);
		AddFavoriteDialogFragmentArgs addFavoriteDialogFragmentArgs = (AddFavoriteDialogFragmentArgs) this.navArgs.getValue();
		((DialogAddFavoriteBinding) getBinding()).addName.setText(addFavoriteDialogFragmentArgs.timerTitle);
		// A duration of zero or less leaves the picker at its own default; a value such as 90000
		// is passed on unchanged as milliseconds.
		if (((AddFavoriteDialogFragmentArgs) this.navArgs.getValue()).duration > 0) {
			DialogAddFavoriteBinding addFavoriteDialogBinding3 = (DialogAddFavoriteBinding) getBinding();
			long j = ((AddFavoriteDialogFragmentArgs) this.navArgs.getValue()).duration;
			addFavoriteDialogBinding3.timePicker.setDurationMillis(j);
		}
		((DialogAddFavoriteBinding) getBinding()).timePicker.setEnabled(((AddFavoriteDialogFragmentArgs) this.navArgs.getValue()).timeEnabled);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
		// Fails when the fragment is attached to a different activity than the one the existing
		// wrapper belongs to; a first attach, with no wrapper yet, always passes.
		ResultUtils.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!this.injected) {
			this.injected = true;
			((AddFavoriteFragmentComponent) generatedComponent()).getClass();
		}
	}

	public static final int $stable = 0;
}
