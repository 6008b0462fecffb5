package com.elriro.stopwatch.feature.add.worldclock;

import util.StringHelper;

import lazyinit.ProviderLazy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q1_2;
import androidx.lifecycle.j1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import adapters.AdapterFactory;

import app.ui.callbacks.BaseViewModel;

import kotlin.Lazy;

import app.worldclock.AddWorldClockViewModel;
import app.worldclock.HiltDialogFragmentBase;
import app.worldclock.WorldClockClickListener;

import app.worldclock.ui.WorldClockAdapter;

import app.ui.list.SearchListBinding;

import kotlin.jvm.internal.Reflection;

import app.favorite.add.ResourceObserver;

import search.SearchTextWatcher;

/**
 * Bottom sheet for picking a world clock to add; the list, search field and icons all live in a
 * SearchListBinding.
 */
public final class AddWorldClockBottomDialogFragment extends HiltDialogFragmentBase {

    public final j1_2 viewModel;
    public final ProviderLazy adapter;

    public static final int $stable = 0;

    public AddWorldClockBottomDialogFragment() {
        // The view model is created lazily on first getValue, so nothing is built before the
        // fragment is attached.
        Lazy lazy = StringHelper.lazy(new q1_2(this, 6), 5);
        viewModel = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(AddWorldClockViewModel.class), new StoreProducer(lazy, 4), new FactoryProducer(lazy, 4), new ExtrasProducer(this, lazy, 4));
        adapter = new ProviderLazy(new AdapterFactory(this, 2));
    }

    @Override
    public final void onDestroyView() {
        ((SearchListBinding) getBinding()).recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AddWorldClockViewModel) viewModel.getValue()).trackScreen("AddWorldClockDialog", "AddWorldClockBottomDialogFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((SearchListBinding) getBinding()).recyclerView.setAdapter((WorldClockAdapter) adapter.getValue());
        getContext();
        // The layout manager is built with an orientation argument alone, so getContext here has
        // no effect on it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.i1(1);
        ((SearchListBinding) getBinding()).recyclerView.setLayoutManager(linearLayoutManager);
        ((SearchListBinding) getBinding()).editText.addTextChangedListener(new SearchTextWatcher(this, 1));
        ((SearchListBinding) getBinding()).endIcon.setOnClickListener(new WorldClockClickListener(this, 0));
        ((SearchListBinding) getBinding()).startIcon.setOnClickListener(new WorldClockClickListener(this, 1));
        ((AddWorldClockViewModel) viewModel.getValue()).getLocations().observe(getViewLifecycleOwner(), new ResourceObserver(this, this, 1));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (AddWorldClockViewModel) viewModel.getValue();
    }
}
