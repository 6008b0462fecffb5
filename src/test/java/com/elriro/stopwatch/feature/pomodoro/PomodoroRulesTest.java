/*
 * Exercises the Pomodoro rules without any screen. A PomodoroTimerViewModel is built from a
 * SavedStateHandle holding durations and a long-break count, then stepped through its phases while
 * each step is recorded as a string. PomodoroValidator is called on parameter sets at and past its
 * bounds, and each field's flag is checked on its own.
 */
package com.elriro.stopwatch.feature.pomodoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;
import com.elriro.stopwatch.core.model.pomodoro.ValidationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsApi;
import app.di.PomodoroValidator;
import app.dispatch2.DispatchersProvider;
import app.pomodoro.PomodoroTimerState;
import app.pomodoro.PomodoroTimerViewModel;
import pomodoro3.PomodoroParams;

/**
 * The rules under the running timer and the set-up: the order of the phases (a long break after
 * every N pomodoros, previous undoing next) and the bounds the validator keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class PomodoroRulesTest {
    /**
     * Folds the current state into one string of timer type, pomodoro count and round, so a whole
     * run compares as one list.
     */
    private static String phase(PomodoroTimerViewModel viewModel) {
        PomodoroTimerState state = (PomodoroTimerState) viewModel.state.getValue();
        return state.timerType + " " + state.pomodoro + " " + state.round;
    }

    @Test
    public void phasesRunFocusShortBreakAndALongBreakEveryNPomodoros() {
        Map<String, Object> args = new HashMap<>();
        args.put("focus_duration", 1500);
        args.put("short_break_duration", 300);
        args.put("long_break_duration", 900);
        // With a long break after 2, the run is focus, short break, focus with 1 done, short
        // break, then a long break as the count reaches 2, after which the round moves to 1.
        args.put("long_break_after", 2);
        PomodoroTimerViewModel viewModel = new PomodoroTimerViewModel(new SavedStateHandle(args),
                (AnalyticsApi) MainScreenStart.component().analytics.get());
        List<String> phases = new ArrayList<>();
        phases.add(phase(viewModel));
        for (int i = 0; i < 5; i++) {
            viewModel.advanceToNextPhase();
            phases.add(phase(viewModel));
        }
        assertEquals(List.of("FOCUS 0 0", "SHORT_BREAK 0 0", "FOCUS 1 0", "SHORT_BREAK 1 0", "LONG_BREAK 2 0", "FOCUS 2 1"), phases);
        // Each phase counts down its own duration.
        assertEquals(1500_000L, viewModel.remainingMillis);
        // After five advances the phase is focus again, so the assert above saw its 1500 s as 1500
        // × 1000 = 1,500,000 ms; this advance gives the short break's 300 s, 300,000 ms.
        viewModel.advanceToNextPhase();
        assertEquals(300_000L, viewModel.remainingMillis);
    }

    private static ValidationResponse validate(PomodoroTime focus, PomodoroTime shortBreak, PomodoroTime longBreak, int after) throws Exception {
        // Runs the validator's validate through MainScreenStart.call and casts the result; the
        // long-break count goes in as PomodoroAmount's first argument.
        return (ValidationResponse) MainScreenStart.call(new PomodoroValidator(new DispatchersProvider()), "validate",
                new PomodoroParams(focus, shortBreak, longBreak, new PomodoroAmount(after, 4)));
    }

    @Test
    public void theValidatorKeepsDurationsWithin0_01And99_59AndTheCountWithin1And99() throws Exception {
        // Null first two values still validate, and the bounds apply to those two: 99,59 and 0,1
        // pass, while 0,0, 0,75 and 100,0 each fail their own flag.
        PomodoroTime defaults = new PomodoroTime(null, null, 0, 25);
        assertTrue(validate(defaults, defaults, defaults, 4).isValid());
        assertTrue(validate(new PomodoroTime(99, 59, 0, 25), new PomodoroTime(0, 1, 0, 5), defaults, 99).isValid());

        ValidationResponse zero = validate(new PomodoroTime(0, 0, 0, 25), defaults, defaults, 4);
        // A failing field flags only itself: the zero focus leaves the short break valid.
        assertFalse(zero.isFocusDurationValid());
        assertTrue(zero.isShortBreakDurationValid());
        assertFalse(validate(defaults, new PomodoroTime(0, 75, 0, 5), defaults, 4).isShortBreakDurationValid());
        assertFalse(validate(defaults, defaults, new PomodoroTime(100, 0, 0, 15), 4).isLongBreakDurationValid());
        // The count is checked at both ends: 0 and 100 fail, while 4 and 99 above pass.
        assertFalse(validate(defaults, defaults, defaults, 0).isLongBreakAfterValid());
        assertFalse(validate(defaults, defaults, defaults, 100).isLongBreakAfterValid());
    }
}
