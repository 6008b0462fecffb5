/*
 * Result handlers of the Pomodoro timer screen, one behaviour per which code, each acting on the
 * fragment's view model. Code 0 forwards a settings-saved event, code 1 restarts the current phase
 * from its full length, and code 2 plays or pauses based on a boolean in the result bundle. Any
 * other code rebuilds the session summary from the stored settings and sends a navigation event to
 * the result screen. Only code 2 reads the bundle. Each handler returns Unit to satisfy Function1.
 */
package app.pomodoro;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.SavedStateHandle;

import commands.NavigateToPomodoroTimer;
import commands.SettingsSavedEvent;

import com.elriro.stopwatch.feature.pomodoro.timer.PomodoroTimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fragment result handlers of the Pomodoro timer screen, selected by {@code which}.
 */
public final class TimerBundleHandler implements Function1 {
    public final int which;
    public final PomodoroTimerFragment fragment;

    public TimerBundleHandler(PomodoroTimerFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int which = this.which;
        PomodoroTimerFragment fragment = this.fragment;
        Bundle bundle = (Bundle) o;
        // Any which value other than 0, 1 or 2 takes the default branch.
        switch (which) {
            case 0:
                {
                    fragment.viewModel().sendEvent(SettingsSavedEvent.INSTANCE);
                    return unit;
                }
            case 1:
                {
                    // Restart the current round from its full duration
                    CountdownController countdown = fragment.viewModel().countdown;
                    // The old timer is cancelled before start, otherwise its ticks would keep
                    // writing state next to the new one.
                    CountDownTimer timer = countdown.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The phase restarts from roundMillis, the length given to the last reset;
                    // remainingMillis is left alone, so progress is still measured against the
                    // same phase length.
                    countdown.millisLeft = countdown.roundMillis;
                    // start creates a new timer only when idle is true, so clearing it here is
                    // what makes the restart happen.
                    countdown.idle = true;
                    countdown.start();
                    return unit;
                }
            case 2:
                {
                    PomodoroTimerViewModel viewModel = fragment.viewModel();
                    // Bundle.getBoolean returns false for a missing key, so a result without the
                    // flag pauses the timer.
                    boolean isPlaying = bundle.getBoolean("pomodoro_is_playing");
                    CountdownController countdown = viewModel.countdown;
                    if (isPlaying) {
                        // Resume timer from where it has been stopped/paused
                        countdown.start();
                    } else {
                        // Stop timer
                        if (!countdown.idle) {
                            CountDownTimer timer = countdown.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                        }
                        // Marks the controller idle even if it already was, so the next play
                        // creates a fresh TickTimer from millisLeft, the last tick value.
                        countdown.idle = true;
                    }
                    return unit;
                }
            default:
                {
                    // Open the result screen for the current session
                    PomodoroTimerViewModel viewModel = fragment.viewModel();
                    // The completed pomodoro count comes from the current screen state.
                    int pomodoro = ((PomodoroTimerState) viewModel.state.getValue()).pomodoro;
                    SavedStateHandle savedState = viewModel.savedState;
                    // The settings are read directly from saved state as stored numbers, not
                    // through the view model's millisecond Lazies; any missing key throws before
                    // navigation.
                    Object focusDuration = savedState.get("focus_duration");
                    if (focusDuration == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int focus = ((Number) focusDuration).intValue();
                    Object shortBreakDuration = savedState.get("short_break_duration");
                    if (shortBreakDuration == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int shortBreak = ((Number) shortBreakDuration).intValue();
                    Object longBreakDuration = savedState.get("long_break_duration");
                    if (longBreakDuration == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int longBreak = ((Number) longBreakDuration).intValue();
                    Object longBreakAfter = savedState.get("long_break_after");
                    if (longBreakAfter == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int breakAfter = ((Number) longBreakAfter).intValue();
                    // The view model's creation time becomes startedAt on the result screen.
                    ToPomodoroResultAction action = new ToPomodoroResultAction(pomodoro, viewModel.createdAt, focus,
                            shortBreak, longBreak, breakAfter);
                    viewModel.sendEvent(new NavigateToPomodoroTimer(action));
                    return unit;
                }
        }
    }
}
