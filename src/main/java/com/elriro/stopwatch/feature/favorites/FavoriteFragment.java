package com.elriro.stopwatch.feature.favorites;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q1_2;
import androidx.lifecycle.j1_2;

import app.callbacks.CallbackAdapter;

import com.bumptech.glide.d_2;
import com.google.android.material.appbar.MaterialToolbar;

import common.StringHelper;

import databinding.MainScreenBinding;

import dispatch.RootClickCallback;
import app.dispatch.ScreenFactory;

import app.favorites2.FavoriteAdapter;

import favorites.FavoriteBindingInflater;
import favorites.FavoriteClickListener;
import favorites.FavoriteFragmentBase;
import favorites.FavoriteResultHandler;
import favorites.FavoriteStateObserver;
import favorites.FavoriteViewModel;

import kclass.ClassReferences;

import kotlin.Lazy;

import lg.a_2;

import navhost.NavHostLookup;

import navigation.DestinationChangedListener;

import reflection.ReflectionHelper;

import app.flow.ResultUtils;

import viewmodels.CreationExtrasSupplier;
import viewmodels.ViewModelFactorySupplier;
import viewmodels.ViewModelStoreSupplier;

/**
 * Favorites list screen. The view model and destination listener belong to the fragment instance,
 * but the listener is registered per view: it is added in onViewCreated and removed in
 * onDestroyView.
 */
public final class FavoriteFragment extends FavoriteFragmentBase {
    public static final int FLAGS;
    public final j1_2 viewModel;
    public final Lazy destinationListener;

    static {
        FLAGS = 0;
    }

    public FavoriteFragment() {
        super(FavoriteBindingInflater.INFLATER);
        q1_2 ownerProducer = new q1_2(this, 12);
        ReflectionHelper[] values = ReflectionHelper.$VALUES;
        Lazy lazy = StringHelper.createLazy(ownerProducer, 11);
        // The store, creation-extras and factory suppliers all read the same lazy owner, so they
        // always agree on a single owner.
        viewModel = com.bumptech.glide.c_2.l(this, ClassReferences.kotlinClass(FavoriteViewModel.class),
                new ViewModelStoreSupplier(lazy, 10), new CreationExtrasSupplier(lazy, 10),
                new ViewModelFactorySupplier(this, lazy, 10));
        this.destinationListener = a_2.G(new ScreenFactory(this, 5));
    }

    @Override
    public final FavoriteViewModel getViewModel() {
        return (FavoriteViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Kotlin Lazy returns the same instance every time, so this removes exactly the listener
        // that onViewCreated added.
        NavHostLookup.findController(this).removeDestinationListener((DestinationChangedListener) this.destinationListener.getValue());
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This logs on every resume, so returning from another screen counts as a new view.
        getViewModel().logFavouriteScreen("Favourite", "FavouriteFragment");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        a_2.n(view, "view");
        super.onViewCreated(view, bundle);
        MainScreenBinding binding = (MainScreenBinding) getBinding();
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter(new RootClickCallback(this, 2), new CallbackAdapter(this, 5), new CallbackAdapter(this, 6), new CallbackAdapter(this, 7));
        binding.recyclerView.setAdapter(favoriteAdapter);
        MainScreenBinding binding2 = (MainScreenBinding) getBinding();
        MaterialToolbar toolbar = binding2.toolbar;
        a_2.m(toolbar, "toolbar");
        d_2.e0(toolbar, NavHostLookup.findController(this));
        binding2.fab.setOnClickListener(new FavoriteClickListener(this, 0));
        // Each recreated view adds the listener again after onDestroyView removed it, so the
        // controller holds at most one registration.
        NavHostLookup.findController(this).addDestinationListener((DestinationChangedListener) this.destinationListener.getValue());
        // The result keys "edit_favorite_saved" and "favorite_filter_key" must match the keys the
        // sending screens use.
        ResultUtils.listenForResult(this, "edit_favorite_saved", new FavoriteResultHandler(this, 0));
        ((MainScreenBinding) getBinding()).bottomBar.setOnClickListener(new FavoriteClickListener(this, 1));
        ResultUtils.listenForResult(this, "favorite_filter_key", new FavoriteResultHandler(this, 1));
        FavoriteViewModel viewModel = getViewModel();
        // Both streams are tied to the view lifecycle, so updates stop once the view is destroyed
        // and never reach an old binding.
        viewModel.favoritesState.e(getViewLifecycleOwner(), new FavoriteStateObserver(this, this, 1));
        viewModel.events.e(getViewLifecycleOwner(), new FavoriteStateObserver(this, this, 0));
    }
}
