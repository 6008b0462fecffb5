/*
 * Shows a searchable list of world-clock locations inside a dialog, built on a shared base class
 * that supplies the view binding. The view model comes from a ViewModelLazy whose store, factory
 * and extras producers share one owner lazy, and the adapter is created on first access.
 * onViewCreated attaches that adapter with a vertical linear layout, routes search text and both
 * icon clicks to listeners that hold this fragment, and observes the view model's locations with
 * the view's lifecycle owner. onDestroyView detaches the adapter again before the view is torn
 * down.
 */
package com.elriro.stopwatch.feature.add.worldclock;

import util.StringHelper;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import adapters.AdapterFactory;

import app.ui.callbacks.BaseViewModel;

import kotlin.Lazy;

import app.worldclock.AddWorldClockViewModel;
import app.worldclock.HiltDialogFragmentBase;
import app.worldclock.WorldClockClickListener;

import app.worldclock.ui.WorldClockAdapter;

import app.ui.list.SearchListBinding;

import kotlin.jvm.internal.Reflection;

import app.worldclock.LocationsObserver;

import search.SearchTextWatcher;

public final class AddWorldClockBottomDialogFragment extends HiltDialogFragmentBase {

    /**
     * Resolved on the first getValue call, then reused, so getViewModel, onResume and the
     * locations observer all see one instance.
     */
    public final ViewModelLazy<AddWorldClockViewModel> viewModel;
    public final Lazy adapter;

    public static final int $stable = 0;
    public static final int DEFAULT_INDEX = 0;

    public AddWorldClockBottomDialogFragment() {
        Function0 ownerProducer = () -> this;
        // One owner lazy feeds all three producers below, so store, factory and extras are taken
        // from the same owner.
        Lazy lazy = StringHelper.lazyOwner(ownerProducer, 5);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddWorldClockViewModel.class), new StoreProducer(lazy, 4), new FactoryProducer(lazy, 4), new ExtrasProducer(this, lazy, 4));
        // The adapter lives as long as the fragment, not the view, so each newly created view gets
        // the same adapter instance back.
        adapter = LazyKt.lazy(new AdapterFactory(this, 2));
    }

    @Override
    public final void onDestroyView() {
        ((SearchListBinding) getBinding()).recyclerView.setAdapter(null);
        // The adapter outlives the view, so it is detached first; otherwise it would keep a
        // reference to the destroyed recycler view.
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the screen view is reported again each time the dialog comes
        // back to the foreground.
        super.onResume();
        ((AddWorldClockViewModel) viewModel.getValue()).reportScreenView("AddWorldClockDialog", "AddWorldClockBottomDialogFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((SearchListBinding) getBinding()).recyclerView.setAdapter((WorldClockAdapter) adapter.getValue());
        getContext();
        // The layout manager is built with the context below; the bare getContext() call above has
        // no effect on it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        linearLayoutManager.setOrientation(1);
        ((SearchListBinding) getBinding()).recyclerView.setLayoutManager(linearLayoutManager);
        ((SearchListBinding) getBinding()).searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        ((SearchListBinding) getBinding()).trailingIcon.setOnClickListener(new WorldClockClickListener(this, 0));
        ((SearchListBinding) getBinding()).leadingIcon.setOnClickListener(new WorldClockClickListener(this, 1));
        ((AddWorldClockViewModel) viewModel.getValue()).getLocations().observe(getViewLifecycleOwner(), new LocationsObserver(this));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the lazily created view model typed as the base class the parent expects.
        return (AddWorldClockViewModel) viewModel.getValue();
    }
}
