/*
 * Shows the favorites list and renders whatever the lazily built FavoriteViewModel emits on its
 * favoritesState and events streams. onViewCreated wires the list adapter, the toolbar, the
 * floating button, the linear layout and two fragment-result keys to handler objects that hold
 * this fragment. The navigation destination listener added in onViewCreated is removed in
 * onDestroyView. onResume logs a screen view every time the fragment resumes.
 */
package com.elriro.stopwatch.feature.favorites;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelLazy;

import favorites.screen.CallbackAdapter;

import androidx.navigation.ui.NavigationUI;
import com.google.android.material.appbar.MaterialToolbar;

import util.StringHelper;

import databinding.MainScreenBinding;

import dispatch.RootClickCallback;
import favorites.screen.ScreenFactory;

import app.favorites2.FavoriteAdapter;

import favorites.FavoriteBindingInflater;
import favorites.FavoriteClickListener;
import favorites.FavoriteFragmentBase;
import favorites.FavoriteResultHandler;
import favorites.FavoriteStateObserver;
import favorites.FavoriteViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import kotlin.LazyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

public final class FavoriteFragment extends FavoriteFragmentBase {
    public static final int FLAGS;
    public final ViewModelLazy viewModel$delegate;
    public final Lazy destinationListener;

    static {
        FLAGS = 0;
    }

    public FavoriteFragment() {
        super();
        Function0 ownerProducer = () -> this;
        // The owner lambda is wrapped once in a Lazy and shared by the store, factory and extras
        // producers, so all three resolve the same owner. ViewModelLazy builds the model on the
        // first getValue and returns the cached instance after that.
        Lazy lazy = StringHelper.createLazy(ownerProducer, 11);
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FavoriteViewModel.class),
                new StoreProducer(lazy, 10), new FactoryProducer(lazy, 10),
                new ExtrasProducer(this, lazy, 10));
        // Held in a Lazy so that the listener added in onViewCreated is the same object removed in
        // onDestroyView. A freshly built listener would not match, and the old one would stay
        // registered on the NavController.
        this.destinationListener = LazyKt.lazy(new ScreenFactory(this, 5));
    }

    @Override
    public final FavoriteViewModel getViewModel() {
        return (FavoriteViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Pairs with the add in onViewCreated, so each view creation registers exactly one
        // listener and each view destruction removes it.
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.destinationListener.getValue());
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back from another destination
        // logs the screen again.
        getViewModel().logFavouriteScreen("Favourite", "FavouriteFragment");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MainScreenBinding binding = (MainScreenBinding) getBinding();
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter(new RootClickCallback(this, 2), new CallbackAdapter(this, 5), new CallbackAdapter(this, 6), new CallbackAdapter(this, 7));
        binding.recyclerView.setAdapter(favoriteAdapter);
        MainScreenBinding binding2 = (MainScreenBinding) getBinding();
        MaterialToolbar toolbar = binding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Ties the toolbar's title and navigation icon to the NavController found from this
        // fragment.
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
        binding2.fab.setOnClickListener(new FavoriteClickListener(this, 0));
        NavHostFragment.findNavController(this).addOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.destinationListener.getValue());
        // The handlers run only for results sent under these exact key strings. The sending
        // screens must use the same text.
        FragmentKt.setFragmentResultListener(this, "edit_favorite_saved", (key, result) -> (Unit) new FavoriteResultHandler(this, 0).invoke(result));
        ((MainScreenBinding) getBinding()).linearLayout.setOnClickListener(new FavoriteClickListener(this, 1));
        FragmentKt.setFragmentResultListener(this, "favorite_filter_key", (key, result) -> (Unit) new FavoriteResultHandler(this, 1).invoke(result));
        FavoriteViewModel viewModel = getViewModel();
        // Both observers are bound to the view lifecycle, so delivery stops when the view is
        // destroyed. A recreated view subscribes again and receives the current value.
        viewModel.favoritesState.observe(getViewLifecycleOwner(), new FavoriteStateObserver(this, this, 1));
        viewModel.events.observe(getViewLifecycleOwner(), new FavoriteStateObserver(this, this, 0));
    }
}
