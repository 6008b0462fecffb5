/*
 * Gathers every use case the home screen acts through: loading items, updating favorites, and the
 * resume, reset, start, stop, pause, skip and select timer controls. It exposes three outputs: a
 * LiveData list of home items, a flow of HomeItem timer updates and a LiveData of Event-wrapped
 * HomeEvent values. The constructor only stores dependencies and creates these outputs. The one
 * use case it runs is observeTimerUseCase, and it keeps the flow that call returns without
 * collecting it.
 */
package com.elriro.stopwatch.feature.home;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import base.Event;
import base.Resource;

import dispatchers.DispatchersProvider;

import favorite.GetHomeItemsUseCase;
import favorite.UpdateFavoriteUseCase;

import flow.Flow;

import java.util.List;

import model.HomeEvent;
import model.HomeItem;

import timer.ObserveTimerUseCase;
import timer.PauseTimerUseCase;
import timer.ResetTimerUseCase;
import timer.ResumeTimerUseCase;
import timer.SelectTimerUseCase;
import timer.SkipTimerUseCase;
import timer.StartTimerUseCase;
import timer.StopTimerUseCase;

public final class HomeViewModel extends BaseViewModel {
    public final DispatchersProvider dispatchersProvider;
    public final GetHomeItemsUseCase getHomeItemsUseCase;
    public final ResumeTimerUseCase resumeTimerUseCase;
    public final ResetTimerUseCase resetTimerUseCase;
    public final StartTimerUseCase startTimerUseCase;
    public final StopTimerUseCase stopTimerUseCase;
    public final PauseTimerUseCase pauseTimerUseCase;
    public final SkipTimerUseCase skipTimerUseCase;
    public final UpdateFavoriteUseCase updateFavoriteUseCase;
    public final SelectTimerUseCase selectTimerUseCase;
    public final MutableLiveData<Resource<List<HomeItem>>> homeItems;
    public final Flow<HomeItem> timerUpdates;
    public final MutableLiveData<Event<HomeEvent>> events;

    public HomeViewModel(DispatchersProvider dispatchersProvider, GetHomeItemsUseCase getHomeItemsUseCase, ResumeTimerUseCase resumeTimerUseCase, ResetTimerUseCase resetTimerUseCase, StartTimerUseCase startTimerUseCase, StopTimerUseCase stopTimerUseCase, PauseTimerUseCase pauseTimerUseCase, SkipTimerUseCase skipTimerUseCase, UpdateFavoriteUseCase updateFavoriteUseCase, SelectTimerUseCase selectTimerUseCase, ObserveTimerUseCase observeTimerUseCase) {
        this.dispatchersProvider = dispatchersProvider;
        this.getHomeItemsUseCase = getHomeItemsUseCase;
        this.resumeTimerUseCase = resumeTimerUseCase;
        this.resetTimerUseCase = resetTimerUseCase;
        this.startTimerUseCase = startTimerUseCase;
        this.stopTimerUseCase = stopTimerUseCase;
        this.pauseTimerUseCase = pauseTimerUseCase;
        this.skipTimerUseCase = skipTimerUseCase;
        this.updateFavoriteUseCase = updateFavoriteUseCase;
        this.selectTimerUseCase = selectTimerUseCase;
        // homeItems starts at Resource.Loading, so observers see loading until a list is posted.
        this.homeItems = new MutableLiveData<>(Resource.Loading.INSTANCE);
        // The use case is invoked once, and only the Flow it returns is kept. Every collector of
        // timerUpdates works on that same Flow object, and ObserveTimerUseCase itself is not
        // stored.
        this.timerUpdates = observeTimerUseCase.invoke();
        // events begins with no value, so there is nothing to deliver until an event is posted.
        this.events = new MutableLiveData<>();
    }
}
