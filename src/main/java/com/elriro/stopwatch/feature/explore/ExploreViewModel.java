/*
 * Backs the screen for one explore item. The constructor reads the required item id from saved
 * state and gets an ExploreTimer for that id from the observe use case. It then starts an
 * ExploreLoadBlock coroutine in the view model scope on the IO dispatcher. The exploreItem
 * LiveData starts as Loading, and the select, start and stop use cases are only stored for later
 * calls.
 */
package com.elriro.stopwatch.feature.explore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;
import base.Resource;

import builders.CoroutineBuilders;

import dispatchers.DispatchersProvider;

import explore.ExploreLoadBlock;

import favorite.ExploreFavoriteUseCase;

import helpers.Extensions;

import model.ExploreItem;

import timer.ExploreTimer;
import timer.ObserveExploreTimerUseCase;
import timer.SelectTimerUseCase;
import timer.StartTimerUseCase;
import timer.StopTimerUseCase;

public final class ExploreViewModel extends BaseViewModel {
    public final DispatchersProvider dispatchersProvider;
    public final ExploreFavoriteUseCase exploreFavoriteUseCase;
    public final SelectTimerUseCase selectTimerUseCase;
    public final StopTimerUseCase stopTimerUseCase;
    public final StartTimerUseCase startTimerUseCase;
    public final MutableLiveData<Resource<ExploreItem>> exploreItem;
    public final int exploreItemId;
    public final ExploreTimer exploreTimer;

    public ExploreViewModel(DispatchersProvider dispatchersProvider, ExploreFavoriteUseCase exploreFavoriteUseCase, SelectTimerUseCase selectTimerUseCase, StopTimerUseCase stopTimerUseCase, StartTimerUseCase startTimerUseCase, ObserveExploreTimerUseCase observeExploreTimerUseCase, SavedStateHandle savedStateHandle) {
        this.dispatchersProvider = dispatchersProvider;
        this.exploreFavoriteUseCase = exploreFavoriteUseCase;
        this.selectTimerUseCase = selectTimerUseCase;
        this.stopTimerUseCase = stopTimerUseCase;
        this.startTimerUseCase = startTimerUseCase;
        this.exploreItem = new MutableLiveData<>(Resource.Loading.INSTANCE);

        // The key here is exploreItem, not exploreItemId. A null entry throws
        // IllegalArgumentException before the timer is created or anything is launched.
        Object obj = savedStateHandle.a.get("exploreItem");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.exploreItemId = ((Number) obj).intValue();
        // The timer is requested only after the id is set, and the id is passed to the use case
        // inside Params.
        this.exploreTimer = observeExploreTimerUseCase.invoke(new ObserveExploreTimerUseCase.Params(this.exploreItemId));
        // The launch is the last step, so ExploreLoadBlock gets a view model whose id, timer and
        // LiveData fields are already assigned.
        CoroutineBuilders.launchWithDefaults(Extensions.viewModelScope(this), dispatchersProvider.io(), 0, new ExploreLoadBlock(this, null), 2);
    }
}
