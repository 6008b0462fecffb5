/*
 * Holds what removing a favorite needs: the remove and stop-favorite-timer use cases, plus a name
 * and a favorite id read from saved state. Unlike the edit and explore view models, neither
 * saved-state entry is required here.
 */
package com.elriro.stopwatch.feature.favorites.dialog;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import dispatchers.DispatchersProvider;

import favorite.RemoveFavoriteUseCase;

import timer.StopFavoriteTimerUseCase;

public final class RemoveFavoriteViewModel extends BaseViewModel {
    public final DispatchersProvider dispatchersProvider;
    public final RemoveFavoriteUseCase removeFavoriteUseCase;
    public final StopFavoriteTimerUseCase stopFavoriteTimerUseCase;
    public final String name;
    public final Integer favoriteItemId;

    public RemoveFavoriteViewModel(DispatchersProvider dispatchersProvider, RemoveFavoriteUseCase removeFavoriteUseCase, StopFavoriteTimerUseCase stopFavoriteTimerUseCase, SavedStateHandle savedStateHandle) {
        this.dispatchersProvider = dispatchersProvider;
        this.removeFavoriteUseCase = removeFavoriteUseCase;
        this.stopFavoriteTimerUseCase = stopFavoriteTimerUseCase;
        String name = (String) savedStateHandle.a.get("name");
        // A missing or null name falls back to the literal title "Remove Favorite".
        this.name = name == null ? "Remove Favorite" : name;
        // There is no check or default here. favoriteItemId stays null when the entry is absent,
        // so users of this field must handle null, and a value that is not an Integer fails with
        // ClassCastException.
        this.favoriteItemId = (Integer) savedStateHandle.a.get("favoriteItemId");
    }
}
