package com.elriro.stopwatch.feature.countdown.setting;

import util.StringHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.q1_2;
import androidx.lifecycle.j1_2;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import com.bumptech.glide.d_2;

import ui.BaseDialogFragment;
import app.ui.callbacks.BaseViewModel;

import components.ComponentContextWrapper;
import components.ComponentManager;

import kotlin.Lazy;

import generated.GeneratedComponentManager;

import reflect.Reflection;

import preconditions.ResultUtils;

import countdown.CountDownClickListener;
import countdown.CountDownSettingDialogFragment_GeneratedInjector;
import countdown.CountDownSettingViewModel;
import countdown.DialogCountDownSettingInflater;

import binding.ItemSettingBinding;

import switches.OnSwitchCheckedChangeListener;

/**
 * Dialog with a single setting switch, an action button and an icon for countdown. Hilt wiring is
 * set up here the same way as in the alarm sounds dialog.
 */
public final class CountDownSettingDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {

  public final j1_2 viewModel$delegate;

  public static final int $stable = 0;
  public ComponentContextWrapper contextWrapper;
  public volatile ComponentManager componentManager;
  public final Object componentManagerLock;
  public boolean disableContextFix;
  public boolean injected;

  public CountDownSettingDialogFragment() {
    super(DialogCountDownSettingInflater.INSTANCE);
    this.componentManagerLock = new Object();
    this.injected = false;
    Lazy lazy = StringHelper.lazy(new q1_2(this, 8), 7);
    this.viewModel$delegate = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(CountDownSettingViewModel.class), new StoreProducer(lazy, 6), new FactoryProducer(lazy, 6), new ExtrasProducer(this, lazy, 6));
  }

  /**
   * The wrapper and the context-fix flag are fixed at first use. If no base context exists yet,
   * the wrapper is built over null.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      this.disableContextFix = ResultUtils.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and second null check inside the lock make sure only one ComponentManager
    // is ever stored.
    ComponentManager componentManager = this.componentManager;
    if (componentManager == null) {
      Object object = this.componentManagerLock;
      synchronized (object) {
        componentManager = this.componentManager;
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
          this.componentManager = componentManager;
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    ComponentContextWrapper componentContextWrapper;
    // Returns null before attach unless the context fix is disabled, matching the base fragment's
    // null before attach.
    if (super.getContext() == null && !this.disableContextFix) {
      componentContextWrapper = null;
    } else {
      initContextWrapper();
      componentContextWrapper = this.contextWrapper;
    }
    return componentContextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d_2.x(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final BaseViewModel getViewModel() {
    return (CountDownSettingViewModel)this.viewModel$delegate.getValue();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContextWrapper = this.contextWrapper;
    boolean z = true;
    // Only reattaching to the same activity passes. A retained fragment moved to a new activity
    // would keep a wrapper around the old one.
    if (componentContextWrapper != null && ComponentManager.unwrap((Context)componentContextWrapper) != (Context)activity) {
      z = false;
    }
    ResultUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Guarded so that calls to both onAttach overloads build the injector component only once.
    if (!this.injected) {
      this.injected = true;
      // Forces the injector component to be created.
      ((CountDownSettingDialogFragment_GeneratedInjector)generatedComponent()).getClass();
    }
  }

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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated here go through a component wrapper so they can find the fragment's
    // component.
    return layoutInflater.cloneInContext((Context)new ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onResume() {
    super.onResume();
    ((CountDownSettingViewModel)this.viewModel$delegate.getValue()).trackScreenView("CountDownSettingsDialog", "CountDownSettingsDialogFragment");
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The window exists only once the dialog is showing, so the size is set in onStart rather than
    // when the dialog is created.
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Width is 90% of the screen, truncated, so a 1080 px display gives 972 px. -2 is
        // WRAP_CONTENT, so the height follows the content.
        window.setLayout((int)((double)getResources().getDisplayMetrics().widthPixels * 0.9), -2);
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    ItemSettingBinding itemSettingBinding = (ItemSettingBinding)getBinding();
    itemSettingBinding.switchView.setOnCheckedChangeListener(new OnSwitchCheckedChangeListener(this, 1));
    itemSettingBinding.actionButton.setOnClickListener(new CountDownClickListener(this, 0));
    itemSettingBinding.iconView.setOnClickListener(new CountDownClickListener(this, 1));
  }
}
