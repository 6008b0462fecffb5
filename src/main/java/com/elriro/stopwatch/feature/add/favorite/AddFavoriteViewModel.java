/*
 * Holds the dispatcher provider and the add-favorite use case, plus two LiveData holders: one for
 * a preset list and one for a single preset. Nothing is loaded or posted here, so both holders
 * have no value until other code sets them.
 */
package com.elriro.stopwatch.feature.add.favorite;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import base.Resource;

import dispatchers.DispatchersProvider;

import favorite.AddFavoriteUseCase;

import java.util.List;

import model.Preset;

public final class AddFavoriteViewModel extends BaseViewModel {
    public final DispatchersProvider dispatchersProvider;
    public final AddFavoriteUseCase addFavoriteUseCase;
    public final MutableLiveData<Resource<List<Preset>>> presets;
    /**
     * Unlike presets, this field is not final, so other code can replace the holder itself as well
     * as its value.
     */
    public MutableLiveData<Resource<Preset>> preset;

    public AddFavoriteViewModel(DispatchersProvider dispatchersProvider, AddFavoriteUseCase addFavoriteUseCase) {
        this.dispatchersProvider = dispatchersProvider;
        this.addFavoriteUseCase = addFavoriteUseCase;
        this.presets = new MutableLiveData<>();
        this.preset = new MutableLiveData<>();
    }
}
