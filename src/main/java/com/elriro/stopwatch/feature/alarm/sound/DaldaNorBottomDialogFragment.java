/*
 * Shows a bottom-sheet list of alarm sounds with search and confirm and cancel buttons, and wires
 * the fragment into Dagger Hilt by hand. onAttach builds a context wrapper once, then creates the
 * injector component through a lazily built component manager, guarded by a flag so this happens
 * only once; getContext and onGetLayoutInflater hand out that wrapper. onViewCreated sets up the
 * adapter, decorations, button and search listeners, then launches sound loading in the fragment's
 * lifecycle scope. onStop launches a stop-preview block in the view model's scope, and
 * onDestroyView detaches the adapter.
 */
package com.elriro.stopwatch.feature.alarm.sound;

import util.StringHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.LifecycleOwnerKt;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import producers.SoundSearchTextWatcher;
import explore.StoreProducer;

import viewmodel.DelegatingViewModelFactory;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.common.android.view.RecyclerViewEmptyView;

import app.ui.callbacks.BaseBottomSheetDialogFragment;
import app.daldanor.screen.FragmentActionLambda;

import app.di2.LayoutInflaterContextWrapper;
import app.di2.FragmentComponentManager;

import kotlin.Lazy;

import dagger.hilt.internal.GeneratedComponentManager;

import alarmsound.AlarmSoundsBottomDialogFragment_GeneratedInjector;
import app.daldanor.DaldaNorClickListener;
import app.daldanor.SheetPeekOnShowListener;
import app.daldanor.DaldaNorViewModel;
import app.daldanor.DialogDaldaNorInflater;
import alarmsound.LoadSoundsBlock;
import alarmsound.StopPreviewBlock;

import kotlin.jvm.internal.Reflection;

import app.search2.SoundListAdapter;

import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding;


import androidx.core.content.ContextCompat;

import list.SpacingItemDecoration;

import coroutines.context.CoroutineLaunchers;

import app.flow.ResultUtils;

public final class DaldaNorBottomDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {

  /**
   * Creates the view model on first getValue; every getViewModel call returns that same instance.
   */
  public final ViewModelLazy viewModel$delegate;

  public static final int DEFAULT_INDEX = 0;
  /**
   * Stays null until initContextWrapper first runs, then is reused for the rest of the fragment's
   * life.
   */
  public LayoutInflaterContextWrapper contextWrapper;
  /**
   * Volatile so that the unlocked read in generatedComponent sees a fully built manager once
   * another thread has published it.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock;
  /**
   * When true, getContext keeps returning the wrapper even after the base context has become null.
   */
  public boolean disableContextFix;
  /**
   * Shared by both onAttach overloads so the component is triggered only once per fragment.
   */
  public boolean injected;

  public DaldaNorBottomDialogFragment() {
    super(DialogDaldaNorInflater.INFLATER);
    this.componentManagerLock = new Object();
    this.injected = false;
    Lazy lazy = StringHelper.lazyOwner(() -> this, 6);
    this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DaldaNorViewModel.class), new StoreProducer(lazy, 5), new FactoryProducer(lazy, 5), new ExtrasProducer(this, lazy, 5));
  }

  /**
   * The null check makes it a no-op after the first call, so disableContextFix is read only when
   * the wrapper is first built.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
      this.disableContextFix = ResultUtils.isContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
   * re-read inside the lock stops two racing threads from each creating one.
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
   * Before attach, super.getContext() is null and the flag is false, so this returns null; once a
   * base context exists, it returns the wrapper, built on first use.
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
   * Passes the framework's default factory to DelegatingViewModelFactory.forFragment and returns
   * its result as this fragment's default factory.
   */
  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final DaldaNorViewModel getViewModel() {
    return (DaldaNorViewModel)this.viewModel$delegate.getValue();
  }

  /**
   * On first attach the wrapper is null and the check passes; on a later attach whose activity
   * differs from the one the wrapper was built on, checkState fails with the message below.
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
      ((AlarmSoundsBottomDialogFragment_GeneratedInjector)generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // Forces the injector component to be created.
      ((AlarmSoundsBottomDialogFragment_GeneratedInjector)generatedComponent()).getClass();
    }
  }

  /**
   * The cast needs the base class to return a BottomSheetDialog; the show listener is given this
   * fragment.
   */
  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Dialog dialog = (BottomSheetDialog)super.onCreateDialog(bundle);
    dialog.setOnShowListener(new SheetPeekOnShowListener(this));
    return dialog;
  }

  @Override
  public final void onDestroyView() {
    ((DialogDaldaNorBinding)getBinding()).recyclerView.setAdapter(null);
    super.onDestroyView();
  }

  /**
   * Clones the inflater around a wrapper that carries this fragment, so views inflated here get
   * that wrapped context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext((Context)new LayoutInflaterContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Called on every resume, so each return to the foreground reports a screen view again.
    getViewModel().trackScreenView("DaldaNorDialog", "DaldaNorBottomDialogFragment");
  }

  @Override
  public final void onStop() {
    super.onStop();
    DaldaNorViewModel daldaNorViewModel = getViewModel();
    // Launched in the view model's scope rather than the fragment's, so the stop-preview block is
    // not cancelled as the fragment stops.
    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(daldaNorViewModel), null, null, new StopPreviewBlock(daldaNorViewModel, null), 3);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    DialogDaldaNorBinding searchListBinding = (DialogDaldaNorBinding)getBinding();
    SoundListAdapter soundsAdapter = new SoundListAdapter(new FragmentActionLambda(this, 5));
    RecyclerViewEmptyView recyclerView = searchListBinding.recyclerView;
    // Vertical divider drawn with the app's divider drawable, using the recycler view's own
    // context.
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider);
    dividerItemDecoration.setDrawable(drawable);
    recyclerView.addItemDecoration(dividerItemDecoration);
    // With n = 16 px, the first spacing decoration gets 8, 16, 16, 8 and the second 0, 16, 16, 0;
    // an odd n such as 15 gives 7 by integer division.
    int n = recyclerView.getResources().getDimensionPixelSize(R.dimen.offset_small);
    recyclerView.addItemDecoration(new SpacingItemDecoration(n / 2, n, n, n / 2));
    recyclerView.addItemDecoration(new SpacingItemDecoration(0, n, n, 0));
    recyclerView.setAdapter(soundsAdapter);
    searchListBinding.cancelButton.setOnClickListener(new DaldaNorClickListener(this, 0));
    searchListBinding.confirmButton.setOnClickListener(new DaldaNorClickListener(this, 1));
    TextView editText = searchListBinding.editTextSearch;
    // The watcher gets both the adapter and the binding, so typed text reaches the list as it
    // changes.
    editText.addTextChangedListener(new SoundSearchTextWatcher(soundsAdapter, searchListBinding, 5));
    // The data-changed callback receives the binding, so it can update views outside the list when
    // the data changes.
    recyclerView.setOnDataChangedListener(new FragmentActionLambda(searchListBinding, 6));
    // Setting empty text also fires the text watcher, so clearing the query updates the list too.
    searchListBinding.searchClearButton.setOnClickListener(v -> searchListBinding.editTextSearch.setText(""));
    // Runs on each onViewCreated, so sounds are loaded again whenever the view is recreated.
    CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadSoundsBlock(this, null), 3);
  }
}
