/*
 * Connects stopwatch controls to observed timer and lap data and caches the latest values of each.
 * The constructor wraps the timer flow and the lap flow in OnEachFlow, pairing each with its own
 * collector bound to this view model. ItemCollector writes into stopwatchState, and LapsCollector
 * writes into currentLap. The collectors are only handed to OnEachFlow here, not run, so both
 * fields stay null until the collectors are first invoked.
 */
package com.elriro.stopwatch.feature.stopwatch;

import base.BaseViewModel;

import chronometer.AddLapUseCase;
import chronometer.ObserveLapsUseCase;
import chronometer.PauseStopwatchUseCase;
import chronometer.ResetStopwatchUseCase;
import chronometer.StartStopwatchUseCase;

import collections.CollectionsKt;

import coroutines.Continuation;

import dispatchers.DispatchersProvider;

import flow.Flow;
import flow.OnEachFlow;

import functions.Function2;

import java.util.List;

import model.Lap;
import model.StopwatchState;

import result.ResultKt;

import stdlib.Unit;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import timer.ObserveTimerUseCase;
import timer.StartTimerUseCase;
import timer.StopTimerUseCase;

public final class StopwatchViewModel extends BaseViewModel {
    public final DispatchersProvider dispatchersProvider;
    public final StartStopwatchUseCase startStopwatchUseCase;
    public final StartTimerUseCase startTimerUseCase;
    public final StopTimerUseCase stopTimerUseCase;
    public final PauseStopwatchUseCase pauseStopwatchUseCase;
    public final AddLapUseCase addLapUseCase;
    public final ResetStopwatchUseCase resetStopwatchUseCase;
    public final OnEachFlow item;
    public final OnEachFlow laps;
    /**
     * Within this class these two fields are written only by the collectors below.
     */
    public StopwatchState stopwatchState;
    public Lap currentLap;

    // Remembers each emitted stopwatch state.
    @DebugMetadata(c = "com.elriro.stopwatch.feature.stopwatch.StopwatchViewModel$item$1", f = "StopwatchViewModel.kt", l = {}, m = "invokeSuspend")
    private static final class ItemCollector extends SuspendLambda implements Function2 {
        // value holds the argument passed to create, and invokeSuspend reads it back.
        public Object value;
        public final StopwatchViewModel viewModel;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // invoke builds a fresh collector for each state through create and runs its body at
            // once with Unit as the input. It returns Unit whatever invokeSuspend returns.
            Continuation<? super Unit> continuation = (Continuation) obj2;
            ItemCollector itemCollector = (ItemCollector) (Object) create((StopwatchState) obj, continuation);
            Unit unit = Unit.INSTANCE;
            itemCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each call makes a new instance bound to the same view model. The instance given to
            // OnEachFlow never has its own value set here; it only produces these copies.
            ItemCollector itemCollector = new ItemCollector(this.viewModel, (Continuation) continuation);
            itemCollector.value = obj;
            return (Continuation<Unit>) (Continuation) itemCollector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            StopwatchState state = (StopwatchState) this.value;
            // The cast requires the upstream to emit StopwatchState. Each new state simply
            // replaces the previous one, so only the latest is kept.
            this.viewModel.stopwatchState = state;
            return Unit.INSTANCE;
        }

        public ItemCollector(StopwatchViewModel stopwatchViewModel, Continuation<? super ItemCollector> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = stopwatchViewModel;
        }
    }

    // Remembers a lap picked from each emitted lap list.
    @DebugMetadata(c = "com.elriro.stopwatch.feature.stopwatch.StopwatchViewModel$laps$1", f = "StopwatchViewModel.kt", l = {}, m = "invokeSuspend")
    private static final class LapsCollector extends SuspendLambda implements Function2 {
        public Object value;
        public final StopwatchViewModel viewModel;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Continuation<? super Unit> continuation = (Continuation) obj2;
            // Same pattern as ItemCollector: a new collector is made for each list, run at once
            // with Unit, and Unit is returned.
            LapsCollector lapsCollector = (LapsCollector) (Object) create((List) obj, continuation);
            Unit unit = Unit.INSTANCE;
            lapsCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            LapsCollector lapsCollector = new LapsCollector(this.viewModel, (Continuation) continuation);
            // The emitted list is stored on the new instance so that invokeSuspend can read it.
            lapsCollector.value = obj;
            return (Continuation<Unit>) (Continuation) lapsCollector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            List list = (List) this.value;
            // The list is passed to CollectionsKt.I and the result is cast to Lap, so currentLap
            // follows whatever that call picks from the latest list.
            this.viewModel.currentLap = (Lap) CollectionsKt.I(list);
            return Unit.INSTANCE;
        }

        public LapsCollector(StopwatchViewModel stopwatchViewModel, Continuation<? super LapsCollector> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = stopwatchViewModel;
        }
    }

    public StopwatchViewModel(DispatchersProvider dispatchersProvider, StartStopwatchUseCase startStopwatchUseCase, StartTimerUseCase startTimerUseCase, StopTimerUseCase stopTimerUseCase, PauseStopwatchUseCase pauseStopwatchUseCase, AddLapUseCase addLapUseCase, ResetStopwatchUseCase resetStopwatchUseCase, ObserveTimerUseCase observeTimerUseCase, ObserveLapsUseCase observeLapsUseCase) {
        this.dispatchersProvider = dispatchersProvider;
        this.startStopwatchUseCase = startStopwatchUseCase;
        this.startTimerUseCase = startTimerUseCase;
        this.stopTimerUseCase = stopTimerUseCase;
        this.pauseStopwatchUseCase = pauseStopwatchUseCase;
        this.addLapUseCase = addLapUseCase;
        this.resetStopwatchUseCase = resetStopwatchUseCase;
        // The timer flow comes from the same ObserveTimerUseCase type that feeds HomeViewModel's
        // timerUpdates.
        Flow itemFlow = observeTimerUseCase.invoke();
        // This ItemCollector has no continuation and no value; it is paired with the upstream flow
        // inside OnEachFlow.
        this.item = new OnEachFlow(itemFlow, new ItemCollector(this, null));
        Flow<List<Lap>> lapsFlow = observeLapsUseCase.invoke();
        // Laps are wired the same way: the lap-list flow is paired with a LapsCollector bound to
        // this view model.
        this.laps = new OnEachFlow(lapsFlow, new LapsCollector(this, null));
    }
}
