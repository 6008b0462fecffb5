/*
 * Prepares the state for editing one favorite. It keeps the dispatcher and the get and update use
 * cases, starts the favorite holder as Loading and leaves the preset list empty. It reads the
 * required favoriteItemId from saved state during construction, and construction fails if that
 * entry is absent.
 */
package com.elriro.stopwatch.feature.edit.favorite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;
import base.Resource;

import dispatchers.DispatchersProvider;

import favorite.GetFavoriteUseCase;
import favorite.UpdateFavoriteUseCase;

import java.util.List;

import model.FavoriteDetails;
import model.Preset;

public final class EditFavoriteViewModel extends BaseViewModel {
    public final DispatchersProvider dispatchersProvider;
    public final GetFavoriteUseCase getFavoriteUseCase;
    public final UpdateFavoriteUseCase updateFavoriteUseCase;
    public final MutableLiveData<Resource<FavoriteDetails>> favorite;
    public final MutableLiveData<Resource<List<Preset>>> presets;
    public final int favoriteItemId;

    public EditFavoriteViewModel(DispatchersProvider dispatchersProvider, GetFavoriteUseCase getFavoriteUseCase, UpdateFavoriteUseCase updateFavoriteUseCase, SavedStateHandle savedStateHandle) {
        this.dispatchersProvider = dispatchersProvider;
        this.getFavoriteUseCase = getFavoriteUseCase;
        this.updateFavoriteUseCase = updateFavoriteUseCase;
        // The favorite holder begins as Resource.Loading, so observers see a loading state before
        // any details are posted; presets starts with no value at all.
        this.favorite = new MutableLiveData<>(Resource.Loading.INSTANCE);
        this.presets = new MutableLiveData<>();

        // The id is read through savedStateHandle.a under the key favoriteItemId. A missing or
        // null entry throws IllegalArgumentException, so this view model cannot be built without
        // it.
        Object obj = savedStateHandle.a.get("favoriteItemId");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Any Number is accepted and narrowed with intValue, so a stored Long of 7 becomes 7,
        // while a value that is not a Number fails with ClassCastException.
        this.favoriteItemId = ((Number) obj).intValue();
    }
}
