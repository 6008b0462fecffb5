/*
 * Drives the Pomodoro sequence: it owns the screen state flow, the four lazily read settings and
 * the CountdownController whose TickTimer publishes ticks. Construction reads the focus length,
 * which throws if the setting is missing, and at once starts a focus countdown. advanceToNextPhase
 * picks the next phase from the current timer type, rewrites the state with a compareAndSet loop,
 * and restarts the countdown with that phase's length. TickTimer, TimerClickListener and
 * TimerBundleHandler change the public fields and the countdown directly, so calls arriving in a
 * different order can leave state and countdown out of step.
 */
package app.pomodoro;

import analytics.AnalyticsApi;

import androidx.lifecycle.SavedStateHandle;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Represents real-time state updater to change in-app timers state and send to state updates.
 */
public final class PomodoroTimerViewModel extends BaseViewModel {
    public final AnalyticsApi analyticsApi;
    public final SavedStateHandle savedState;
    // Pomodoro timer mutable state representation
    public final MutableStateFlow mutableState;
    // Pomodoro timer observable state representation
    public final MutableStateFlow state;
    /**
     * Each Lazy wraps a DurationProvider; the three durations hold Long milliseconds and
     * longBreakAfterCount holds an Integer count.
     */
    public final Lazy focusMillis;
    public final Lazy shortBreakMillis;
    public final Lazy longBreakMillis;
    public final Lazy longBreakAfterCount;
    /**
     * Full length of the current phase in milliseconds; TickTimer divides by it to get progress,
     * so it must be set whenever the phase changes.
     */
    public long remainingMillis;
    // Countdown delegate to manage counting down values
    public final CountdownController countdown;
    // Session start time
    public final long createdAt;

    public PomodoroTimerViewModel(SavedStateHandle savedStateHandle, AnalyticsApi analyticsApi) {
        super();
        this.analyticsApi = analyticsApi;
        savedState = savedStateHandle;
        // Initial screen: focus type, empty time text, full progress, no pomodoros yet, left
        // button hidden and right button shown.
        PomodoroTimerState initialState = new PomodoroTimerState(TimerType.FOCUS, 0, "", 100, 0,
                ButtonVisibility.INVISIBLE, ButtonVisibility.VISIBLE);
        mutableState = StateFlowKt.MutableStateFlow(initialState);
        // Both fields refer to the same flow object, so writes through mutableState are what
        // observers of state see.
        state = mutableState;
        DurationProvider focusProvider = new DurationProvider(this, 0);
        focusMillis = LazyKt.lazy(focusProvider);
        DurationProvider shortBreakProvider = new DurationProvider(this, 1);
        shortBreakMillis = LazyKt.lazy(shortBreakProvider);
        DurationProvider longBreakProvider = new DurationProvider(this, 2);
        longBreakMillis = LazyKt.lazy(longBreakProvider);
        DurationProvider longBreakAfterProvider = new DurationProvider(this, 3);
        longBreakAfterCount = LazyKt.lazy(longBreakAfterProvider);
        // First read of the focus Lazy, so a missing focus_duration setting makes the constructor
        // throw here.
        remainingMillis = getFocusMillis();
        countdown = new CountdownController(this);
        // Start with a focus timer
        Object value;
        // Mask 126 keeps every field except timerType, so this loop only sets the type to FOCUS;
        // it retries until no other write slipped in between read and compareAndSet.
        while (!state.compareAndSet(value = state.getValue(),
                PomodoroTimerState.copy((PomodoroTimerState) value, TimerType.FOCUS, 0, null, 0, 0, null, 126))) {}
        // Reset remaining millis countdown
        remainingMillis = getFocusMillis();
        // reset must come before start, because start does nothing unless idle is true and reset
        // is what sets it.
        countdown.reset(getFocusMillis());
        countdown.start();
        // Taken after the first countdown starts; TimerBundleHandler passes it on as the session
        // start time.
        createdAt = System.currentTimeMillis();
    }

    public final long getFocusMillis() {
        return ((Number) focusMillis.getValue()).longValue();
    }

    public final long getLongBreakMillis() {
        return ((Number) longBreakMillis.getValue()).longValue();
    }

    public final long getShortBreakMillis() {
        return ((Number) shortBreakMillis.getValue()).longValue();
    }

    /**
     * Detect next timer type and update state with event emitter.
     */
    public final void advanceToNextPhase() {
        // Does not cancel the running TickTimer itself; reset marks the controller idle, so start
        // always creates a new TickTimer and replaces the timer field. Click handlers cancel
        // first, while TickTimer calls this from onFinish.
        MutableStateFlow mutableState = this.mutableState;
        // Dispatch on the ordinal of the current timer type
        int ordinal = ((PomodoroTimerState) mutableState.getValue()).timerType.ordinal();
        CountdownController countdown = this.countdown;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                Object value;
                // Mask 92 takes timerType, round and leftActionButton from the arguments: type
                // becomes FOCUS, round goes up by one, and the left button is hidden only while
                // pomodoro is 0.
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        PomodoroTimerState.copy((PomodoroTimerState) value, TimerType.FOCUS,
                        ((PomodoroTimerState) mutableState.getValue()).round + 1, null, 0, 0,
                        ((PomodoroTimerState) mutableState.getValue()).pomodoro == 0
                                ? ButtonVisibility.INVISIBLE : ButtonVisibility.VISIBLE, 92))) {}
                remainingMillis = getFocusMillis();
                countdown.reset(getFocusMillis());
                countdown.start();
            } else {
                // The pomodoro count rises by one, and a long break is chosen when the new count
                // is a multiple of the interval. With an interval of 4, a count of 3 becomes 4 and
                // gives a long break, while 4 becomes 5 and gives focus. A stored interval of 0
                // makes the remainder throw ArithmeticException.
                int pomodoro = ((PomodoroTimerState) mutableState.getValue()).pomodoro + 1;
                TimerType timerType;
                if (pomodoro != 0 && pomodoro % ((Number) longBreakAfterCount.getValue()).intValue() == 0) {
                    timerType = TimerType.LONG_BREAK;
                    remainingMillis = getLongBreakMillis();
                    countdown.reset(getLongBreakMillis());
                    countdown.start();
                } else {
                    timerType = TimerType.FOCUS;
                    remainingMillis = getFocusMillis();
                    countdown.reset(getFocusMillis());
                    countdown.start();
                }
                Object value;
                // Mask 78 takes timerType, pomodoro and leftActionButton from the arguments and
                // keeps round, time text and progress. In this branch the countdown restarts
                // before the state is written.
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        PomodoroTimerState.copy((PomodoroTimerState) value, timerType, 0, null, 0, pomodoro,
                        ButtonVisibility.VISIBLE, 78))) {}
            }
        } else {
            Object value;
            // Mask 94 changes only timerType to SHORT_BREAK and shows the left button; round and
            // pomodoro stay as they were.
            while (!mutableState.compareAndSet(value = mutableState.getValue(),
                    PomodoroTimerState.copy((PomodoroTimerState) value, TimerType.SHORT_BREAK, 0, null, 0, 0,
                    ButtonVisibility.VISIBLE, 94))) {}
            remainingMillis = getShortBreakMillis();
            countdown.reset(getShortBreakMillis());
            countdown.start();
        }
    }

    /**
     * Casts analyticsApi to AnalyticsTracker, so any other AnalyticsApi implementation throws
     * ClassCastException here.
     */
    public final void logEvent(String category, String label) {
        ((AnalyticsTracker) analyticsApi).trackEvent("PomodoroTimer", "PomodoroTimerFragment");
    }
}
