/*
 * Keeps the dispatcher provider and the get-favorites use case next to a LiveData for the
 * favorites list. The constructor starts no loading, so the list stays in its first state until
 * other code posts to it.
 */
package com.elriro.stopwatch.feature.favorites;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import base.Resource;

import dispatchers.DispatchersProvider;

import favorite.GetFavoritesUseCase;

import java.util.List;

import model.Favorite;

public final class FavoriteViewModel extends BaseViewModel {
    public final DispatchersProvider dispatchersProvider;
    public final GetFavoritesUseCase getFavoritesUseCase;
    public final MutableLiveData<Resource<List<Favorite>>> favorites;

    public FavoriteViewModel(DispatchersProvider dispatchersProvider, GetFavoritesUseCase getFavoritesUseCase) {
        this.dispatchersProvider = dispatchersProvider;
        this.getFavoritesUseCase = getFavoritesUseCase;
        // Starts as Resource.Loading, so the first observer sees loading rather than no value.
        this.favorites = new MutableLiveData<>(Resource.Loading.INSTANCE);
    }
}
