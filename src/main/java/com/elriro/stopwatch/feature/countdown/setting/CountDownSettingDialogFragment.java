/*
 * Shows a dialog with a switch, an action button and an icon, and wires the fragment into Dagger
 * Hilt by hand. The Hilt plumbing matches the pattern used elsewhere: a context wrapper built once
 * on attach, a component manager created under double-checked locking, and a flag so the injector
 * component is triggered only once. onStart sizes the dialog window to 90% of the screen width
 * with wrap-content height. onResume reports a screen view, and onViewCreated attaches a
 * checked-change listener to the switch and a listener to each of the button and icon, each built
 * from this fragment.
 */
package com.elriro.stopwatch.feature.countdown.setting;

import util.StringHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import viewmodel.DelegatingViewModelFactory;

import app.ui.callbacks.BaseDialogFragment;
import app.ui.callbacks.BaseViewModel;

import app.di2.LayoutInflaterContextWrapper;
import app.di2.FragmentComponentManager;

import kotlin.Lazy;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

import app.flow.ResultUtils;

import app.countdown.DismissDialogListener;
import countdown.CountDownSettingDialogFragment_GeneratedInjector;
import app.countdown.CountDownSettingViewModel;
import app.countdown.CountDownSettingBindingInflater;

import binding.ItemSettingBinding;

import switches.OnSwitchCheckedChangeListener;

public final class CountDownSettingDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {

  /**
   * Creates the view model on first getValue; onResume and getViewModel share that instance.
   */
  public final ViewModelLazy viewModel$delegate;

  public static final int $stable = 0;
  /**
   * Built once by initContextWrapper, then returned by getContext and reused for the rest of the
   * fragment's life.
   */
  public LayoutInflaterContextWrapper contextWrapper;
  /**
   * Volatile so that the unlocked read in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock;
  /**
   * When true, getContext still returns the wrapper after the base context goes null.
   */
  public boolean disableContextFix;
  /**
   * Shared by both onAttach overloads so the injector component is triggered only once.
   */
  public boolean injected;

  public CountDownSettingDialogFragment() {
    super(CountDownSettingBindingInflater.INSTANCE);
    this.componentManagerLock = new Object();
    this.injected = false;
    Lazy lazy = StringHelper.lazyOwner(() -> this, 7);
    this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CountDownSettingViewModel.class), new StoreProducer(lazy, 6), new FactoryProducer(lazy, 6), new ExtrasProducer(this, lazy, 6));
  }

  /**
   * Only the first call builds the wrapper and reads the flag; later calls do nothing.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
      this.disableContextFix = ResultUtils.isContextFixDisabled(super.getContext());
    }
  }

  /**
   * Re-checks inside the lock so concurrent first calls create a single manager, and skips the
   * lock once it exists.
   */
  @Override
  public final Object generatedComponent() {
    FragmentComponentManager componentManager = this.componentManager;
    if (componentManager == null) {
      Object object = this.componentManagerLock;
      synchronized (object) {
        componentManager = this.componentManager;
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
          this.componentManager = componentManager;
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Returns null while detached unless disableContextFix is set; otherwise returns the wrapper,
   * creating it if needed.
   */
  @Override
  public final Context getContext() {
    LayoutInflaterContextWrapper componentContextWrapper;
    if (super.getContext() == null && !this.disableContextFix) {
      componentContextWrapper = null;
    } else {
      initContextWrapper();
      componentContextWrapper = this.contextWrapper;
    }
    return componentContextWrapper;
  }

  /**
   * The delegating factory wraps the framework default and becomes this fragment's default
   * view-model factory.
   */
  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final BaseViewModel getViewModel() {
    return (CountDownSettingViewModel)this.viewModel$delegate.getValue();
  }

  /**
   * A wrapper left from an earlier attach must belong to the same activity; a different one makes
   * checkState fail.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContextWrapper componentContextWrapper = this.contextWrapper;
    boolean z = true;
    if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != (Context)activity) {
      z = false;
    }
    ResultUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // Forces the injector component to be created.
      ((CountDownSettingDialogFragment_GeneratedInjector)generatedComponent()).getClass();
    }
  }

  /**
   * This overload skips the same-activity check and only builds the wrapper and triggers the
   * component.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // Forces the injector component to be created.
      ((CountDownSettingDialogFragment_GeneratedInjector)generatedComponent()).getClass();
    }
  }

  /**
   * Views inflated by this fragment receive a context wrapper that carries the fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext((Context)new LayoutInflaterContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onResume() {
    // Called on every resume, so the screen view is reported each time the dialog returns to the
    // foreground.
    super.onResume();
    ((CountDownSettingViewModel)this.viewModel$delegate.getValue()).trackScreenView("CountDownSettingsDialog", "CountDownSettingsDialogFragment");
  }

  /**
   * The dialog or its window can be null here, and then the size is left unchanged.
   */
  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // For a 1080 px wide screen this sets 972 px; 1081 px gives 972.9, truncated to 972, and
        // -2 is wrap-content height.
        window.setLayout((int)((double)getResources().getDisplayMetrics().widthPixels * 0.9), -2);
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    ItemSettingBinding itemSettingBinding = (ItemSettingBinding)getBinding();
    // The switch listener is built from this fragment with argument 1.
    itemSettingBinding.switchView.setOnCheckedChangeListener(new OnSwitchCheckedChangeListener(this, 1));
    // The button and the icon each get a listener built from this fragment, one with argument 0
    // and the other with argument 1.
    itemSettingBinding.actionButton.setOnClickListener(new DismissDialogListener(this, 0));
    itemSettingBinding.iconView.setOnClickListener(new DismissDialogListener(this, 1));
  }
}
