/*
 * Shows a dialog for a goal, backed by a GoalViewModel and a component obtained through Hilt's
 * FragmentComponentManager. The view model is resolved lazily through viewModel$delegate, whose
 * store, factory and extras producers share one lazily built owner. Both onAttach overloads first
 * create the wrapped component context and then, once per instance, fetch the generated component.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the plain host context.
 * onViewCreated wires the cancel, save and delete buttons to the view model and observes its state
 * for the life of the view, and onStart widens the dialog window.
 */
package com.elriro.stopwatch.feature.stopwatch.goal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.BaseDialogFragment;
import app.ui.callbacks.BaseViewModel;
import app.stopwatch.screen.CallbackAdapter;
import app.flow.ResultUtils;
import app.stopwatch.goal.GoalDialogBindingFactory;
import goal.GoalFragmentInjector;
import app.stopwatch.goal.GoalSaveClickListener;
import app.stopwatch.goal.GoalViewModel;
import goal.StoreOwnerInitializer;
import databinding.GoalDialogBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.LazyThreadSafetyMode;
import app.stopwatch.screen.ClickDispatcher;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import observers.FunctionObserver;
import app.stopwatch.goal.ViewModelStoreProvider;
import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

import viewmodel.DelegatingViewModelFactory;
import commands.SettingsSavedEvent;

import kotlin.Lazy;

public final class GoalDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
   public static final int DEFAULT_VALUE;
   /** The same 0 under the names the goal's delete button and state adapter read. */
   public static final int DEFAULT_VALUE2 = 0;
   public static final int STABILITY = 0;
   public LayoutInflaterContextWrapper componentContext;
   /**
    * Read from the host context when the wrapper is first built; while it is false, getContext
    * returns null whenever the fragment has no host context.
    */
   public boolean getContextFixDisabled;
   /**
    * Volatile so the double-checked creation in generatedComponent gives other threads a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Shared by both onAttach overloads so the component is fetched only on the first attach of
    * this instance.
    */
   public boolean injected = false;
   /**
    * Creates the GoalViewModel on the first getValue call and returns that same instance
    * afterwards.
    */
   public final ViewModelLazy viewModel$delegate;

   static {
      DEFAULT_VALUE = 0;
   }

   public GoalDialogFragment() {
      super(GoalDialogBindingFactory.INSTANCE);
      ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(this, 1);
      LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
      // One lazy owner feeds all three producers below, so store, factory and extras come from the
      // same owner, built on first use.
      Lazy owner = LazyKt.lazy(new StoreOwnerInitializer(ownerProducer, 0));
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GoalViewModel.class), new StoreProducer(owner, 29), new FactoryProducer(owner, 29), new ExtrasProducer(this, owner, 29));
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked check skips the lock once the manager exists; the second check inside the
      // lock stops two threads that both saw null from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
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
      LayoutInflaterContextWrapper context;
      // Before attach, super.getContext() is null and the flag is false, so null is returned;
      // otherwise the wrapper is created if needed and returned in place of the plain context.
      if (super.getContext() == null && !this.getContextFixDisabled) {
         context = null;
      } else {
         this.initializeComponentContext();
         context = this.componentContext;
      }
      return context;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final BaseViewModel getViewModel() {
      return (GoalViewModel)this.viewModel$delegate.getValue();
   }

   public final void initializeComponentContext() {
      // Only the first call builds the wrapper, so later attaches reuse it; onAttach(Activity)
      // checks that the activity has not changed.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new LayoutInflaterContextWrapper(context, this);
         this.getContextFixDisabled = ResultUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // nothing to inject; only the component's type is checked
         ((GoalFragmentInjector)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so views inflated through it get the wrapper, not the bare context, as
      // their context.
      return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      ((GoalViewModel)this.viewModel$delegate.getValue()).logScreen("GoalDialog", "GoalDialogFragment");
   }

   @Override
   public final void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Width is 90% of the screen, truncated to int (1080 px gives 972), and -2
            // (WRAP_CONTENT) is the height; a missing dialog or window leaves the size unchanged.
            window.setLayout((int)(this.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ViewModelLazy viewModelLazy = this.viewModel$delegate;
      GoalViewModel viewModel = (GoalViewModel)viewModelLazy.getValue();
      GoalDialogBinding binding = (GoalDialogBinding)this.getBinding();
      // Cancel only sends SettingsSavedEvent to the view model; this listener does not dismiss the
      // dialog itself.
      binding.cancelButton.setOnClickListener(v -> viewModel.sendEvent(SettingsSavedEvent.INSTANCE));
      binding.saveButton.setOnClickListener(new GoalSaveClickListener(this, binding, viewModel));
      binding.deleteButton.setOnClickListener(new ClickDispatcher(10, this, viewModel));
      GoalViewModel stateViewModel = (GoalViewModel)viewModelLazy.getValue();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // Observing with the view's lifecycle owner rather than the fragment drops the observer when
      // the view is destroyed, so recreated views do not stack observers.
      stateViewModel.stateLiveData.observe(viewLifecycleOwner, new FunctionObserver(9, new CallbackAdapter(this, 24)));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContextWrapper context = this.componentContext;
      // If a wrapper already exists, the new activity must be the one it was built for; otherwise
      // checkState fails with the message below.
      ResultUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // nothing to inject; only the component's type is checked
         ((GoalFragmentInjector)this.generatedComponent()).getClass();
      }
   }
}
