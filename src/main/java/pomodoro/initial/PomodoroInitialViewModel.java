/*
 * Holds the pomodoro setup screen's state and events. The state starts from defaultState in a
 * MutableStateFlow that other classes replace wholesale. Events go into a channel that suspends
 * senders when full and are read through eventFlow. The two submit methods turn the entered hours
 * and minutes into a coroutine loop, cancelling the previous job first, and cancelValidation stops
 * the current one.
 */
package pomodoro.initial;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;

import analytics.AnalyticsApi;

import kotlinx.coroutines.channels.Channel;

import coroutines.context.CoroutineLaunchers;

import di.Router;

import app.engine.GlideEmptyTarget;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.callbacks.AnalyticsTracker;

import app.ui.callbacks.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;

public final class PomodoroInitialViewModel extends BaseViewModel {
    public final GlideEmptyTarget pomodoroStore;

    public final GlideEmptyTarget preferencesStore;

    public final Router router;

    public final AnalyticsApi analytics;

    public final MutableStateFlow<PomodoroInitialState> stateFlow;

    /**
     * state is the same object as stateFlow, not a read-only view, so writes through either are
     * seen by both.
     */
    public final MutableStateFlow<PomodoroInitialState> state;

    /**
     * Within this class only the submit methods and cancelValidation write this; it refers to the
     * most recently launched loop or is null.
     */
    public Job currentJob;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public PomodoroInitialViewModel(GlideEmptyTarget pomodoroStore, GlideEmptyTarget preferencesStore, Router router, AnalyticsApi analyticsApi) {
        super();
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.pomodoroStore = pomodoroStore;
        this.preferencesStore = preferencesStore;
        this.router = router;
        this.analytics = analyticsApi;
        PomodoroInitialState initialState = PomodoroInitialViewModel.defaultState();
        MutableStateFlow<PomodoroInitialState> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);
        this.stateFlow = stateFlow;
        this.state = stateFlow;
        this.eventChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow lets each event be taken by a single collector, so two collectors split
        // events rather than both seeing them.
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.eventChannel);
    }

    public static PomodoroInitialState defaultState() {
        // A new state is built on every call; InitialFragmentActions also uses it to reset the
        // screen.
        PomodoroTime focusDuration = new PomodoroTime(null, null, 0, 25);
        PomodoroTime shortBreakDuration = new PomodoroTime(null, null, 0, 5);
        PomodoroTime longBreakDuration = new PomodoroTime(null, null, 0, 15);
        PomodoroAmount longBreakAfter = new PomodoroAmount(null, 4);
        return new PomodoroInitialState(focusDuration, shortBreakDuration, longBreakDuration, longBreakAfter);
    }

    public final void submitFocusDuration(final PomodoroTime time, DurationUpdateHandler updateState) {
        // The loop receives these IntRef cells themselves, not copies of the numbers.
        final IntRef hours = new IntRef();
        Integer hoursInput = time.getHoursInput();
        // A missing hours or minutes input counts as 0, so null hours with 30 minutes start the
        // loop from 0 and 30.
        hours.element = (hoursInput != null ? hoursInput.intValue() : 0);
        final IntRef minutes = new IntRef();
        Integer minutesInput = time.getMinutesInput();
        minutes.element = (minutesInput != null ? minutesInput.intValue() : 0);
        Job previousJob = currentJob;
        // Cancelling the previous job first means the new loop replaces the one currently
        // referenced, whichever submit method started it.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        currentJob = CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new PomodoroTimeIncrementLoop(hours, minutes, this, updateState, time).run((kotlin.coroutines.Continuation) cont), 3);
    }

    public final void submitBreakDuration(final PomodoroTime time, DurationUpdateHandler updateState) {
        final IntRef hours = new IntRef();
        Integer hoursInput = time.getHoursInput();
        hours.element = (hoursInput != null ? hoursInput.intValue() : 0);
        final IntRef minutes = new IntRef();
        Integer minutesInput = time.getMinutesInput();
        minutes.element = (minutesInput != null ? minutesInput.intValue() : 0);
        Job previousJob = currentJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Same as submitFocusDuration except that the loop launched is PomodoroTimeDecrementLoop.
        currentJob = CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new PomodoroTimeDecrementLoop(hours, minutes, this, updateState, time).run((kotlin.coroutines.Continuation) cont), 3);
    }

    public final void cancelValidation() {
        Job job = currentJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the field makes the next submit skip its cancel step.
        currentJob = null;
    }

    // Always reports this screen's own names, whatever is passed in.
    public final void trackScreen(String screenName, String scrClass) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analytics;
        analyticsTracker.trackScreen("PomodoroInitial", "PomodoroInitialFragment");
    }
}
