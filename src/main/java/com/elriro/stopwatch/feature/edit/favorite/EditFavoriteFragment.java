/*
 * Runs the screen for editing a favorite and connects it to Hilt. A FragmentComponentManager,
 * built on first use, supplies the generated component. getContext and onGetLayoutInflater hand
 * out a LayoutInflaterContextWrapper around the base context. The EditFavoriteViewModel is
 * resolved on the first getViewModel call, through the delegating factory. onViewCreated wires the
 * color list, toolbar, buttons, character counters and preset spinner. It then starts one
 * collector in the fragment's lifecycle scope and one load in the ViewModel's scope on a
 * background dispatcher.
 */
package com.elriro.stopwatch.feature.edit.favorite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import editfavorite.screen.CallbackAdapter;

import colorpicker.ColorAdapter;

import androidx.navigation.ui.NavigationUI;
import com.google.android.material.appbar.MaterialToolbar;
import editfavorite.screen.EditFavoriteClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.context.CoroutineLaunchers;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch2.DispatchersProvider;

import databinding.FragmentEditFavoriteBinding;

import editfavorite.EditFavoriteBindingInflater;
import editfavorite.EditFavoriteComponentEntryPoint;
import editfavorite.EditFavoriteViewModel;
import editfavorite.LifecycleCollector;
import editfavorite.LoadFavoriteState;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import kotlin.Lazy;

import lazy.LazyFactory;

import app.favorite.add.CharacterCounterWatcher;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.callbacks.BaseFragment;
import editfavorite.screen.FragmentActionLambda;

import app.flow.ResultUtils;

import viewmodel.CreationExtrasSupplier;
import viewmodel.StoreOwnerSupplier;
import viewmodel.ViewModelFactorySupplier;

import app.ui.widget.SpinnerSelectionListener;

/**
 * Fragment for editing favorite items.
 */
public final class EditFavoriteFragment extends BaseFragment<FragmentEditFavoriteBinding> implements GeneratedComponentManager {

    /**
     * Used only as the denominator that bindCounter shows; nothing in this class holds the text to
     * this length.
     */
    private static final int MAX_TITLE_LENGTH = 30;

    /**
     * Built once from the attached context and returned by getContext from then on; nothing here
     * resets it.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Read from the base context when componentContext is built; when true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so a thread that sees it non-null in the unlocked check also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the entry-point lookup happens once even
     * when both overloads are reached.
     */
    public boolean injected = false;
    /**
     * Resolved only on the first getValue call, so constructing the fragment creates no ViewModel.
     */
    private final ViewModelLazy viewModel;

    public EditFavoriteFragment() {
        super(EditFavoriteBindingInflater.INSTANCE);
        // The store, extras and factory suppliers all read the same lazily produced owner, and
        // that owner is this fragment.
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = LazyFactory.create(ownerProducer, 8);
        viewModel = util.StringHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditFavoriteViewModel.class),
                new StoreOwnerSupplier(ownerLazy, 7), new CreationExtrasSupplier(ownerLazy, 7),
                new ViewModelFactorySupplier(this, ownerLazy, 7));
    }

    /**
     * The counter is filled at once from the current text, so a field holding "Tea" shows "3/30".
     * Later edits are handed to a CharacterCounterWatcher tied to the same counter view.
     */
    public static void bindCounter(TextInputEditText editText, MaterialTextView counterTextView) {
        int currentLength = editText.getText().length();
        counterTextView.setText(currentLength + "/" + MAX_TITLE_LENGTH);

        editText.addTextChangedListener(new CharacterCounterWatcher(counterTextView, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager is set, and
        // the locked test stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Before attach this returns null rather than a wrapper, unless disableGetContextFix is
        // set.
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
        // The default factory is passed to DelegatingViewModelFactory.forFragment, and its result
        // becomes the factory ViewModelProvider uses for this fragment.
        return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final EditFavoriteViewModel getViewModel() {
        return (EditFavoriteViewModel) viewModel.getValue();
    }

    /** getViewModel under the name that the type spinner's callback calls. */
    public final EditFavoriteViewModel viewModel() {
        return getViewModel();
    }

    public final void initializeComponentContext() {
        // The wrapper is made only on the first call and is not rebuilt on a later attach;
        // onAttach(Activity) checks that rule.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the Hilt entry point for this fragment
            ((EditFavoriteComponentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context instead
        // of the plain host context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fires on every resume, so coming back to this screen logs the event again.
        getViewModel().trackEditFavouriteEvent("EditFavourite", "EditFavouriteFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentEditFavoriteBinding binding = (FragmentEditFavoriteBinding) getBinding();

        // Setup color picker
        ColorAdapter colorAdapter = new ColorAdapter(new CallbackAdapter(this, 2));
        // Color choices come back through a CallbackAdapter bound to this fragment.
        binding.colorRecyclerView.setAdapter(colorAdapter);

        FragmentEditFavoriteBinding binding1 = (FragmentEditFavoriteBinding) getBinding();

        MaterialToolbar toolbar = binding1.toolbar;
        // The toolbar's title and up action follow the NavController found from this fragment.
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
        binding1.editSaveButton.setOnClickListener(new EditFavoriteClickListener(this, 9));

        binding1.buttonEditTimer.setOnClickListener(new EditFavoriteClickListener(binding1, 10));

        bindCounter(binding1.editName, binding1.textNameCounter);
        bindCounter(binding1.editCategory, binding1.textCategoryCounter);

        // One listener object serves both touch and item-selection events on the spinner, and its
        // action reaches the fragment through viewModel().
        SpinnerSelectionListener spinnerListener = new SpinnerSelectionListener(
            new FragmentActionLambda(this, 7)
        );

        AppCompatSpinner presetSpinner = binding1.presetSpinner;
        presetSpinner.setOnTouchListener(spinnerListener);
        presetSpinner.setOnItemSelectedListener(spinnerListener);

        EditFavoriteViewModel editFavoriteViewModel = getViewModel();

        // Launched in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        CoroutineLaunchers.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            null,
            null,
            (kotlin.jvm.functions.Function2) (scope, cont) -> new LifecycleCollector(this, editFavoriteViewModel).invoke((kotlin.coroutines.Continuation) cont),
            3
        );

        // Taken here on the main thread while the fragment is attached, because requireContext
        // throws once detached and the load below runs on a background dispatcher.
        Context context = requireContext();
        // viewModelScope keeps the load running across view recreation; it is cancelled only when
        // the ViewModel is cleared.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(editFavoriteViewModel);
        CoroutineLaunchers.launch(
            coroutineScope,
            DispatchersProvider.background(),
            null,
            (kotlin.jvm.functions.Function2) (scope, cont) -> new LoadFavoriteState(editFavoriteViewModel, context).invoke((kotlin.coroutines.Continuation) cont),
            2
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper currentContext = this.componentContext;
        // Any existing wrapper must belong to this same activity, since initializeComponentContext
        // never replaces it with one for a new host.
        ResultUtils.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the Hilt entry point for this fragment
            ((EditFavoriteComponentEntryPoint) generatedComponent()).getClass();
        }
    }
}
