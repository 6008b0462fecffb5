/*
 * Click handler for the previous and next buttons, chosen by which. Both hide the keyboard, cancel
 * a running countdown and mark the controller idle, so any later start builds a fresh TickTimer.
 * Next then calls advanceToNextPhase. Previous steps back by the current timer type's ordinal and
 * rewrites the state with compareAndSet loops. Every previous branch except the first focus phase
 * resets and restarts the countdown with the chosen phase's length. On the first focus phase,
 * where pomodoro is 0, only the left button is hidden, so the countdown stays stopped.
 */
package app.pomodoro;

import android.os.CountDownTimer;
import android.view.View;

import app.utils.ResultUtils;

import com.elriro.stopwatch.feature.pomodoro.timer.PomodoroTimerFragment;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click handler of the previous ({@code which == 0}) and next timer buttons.
 */
public final class TimerClickListener implements View.OnClickListener {
    /**
     * Code 0 selects previous; every other value selects next.
     */
    public final int which;
    public final PomodoroTimerFragment fragment;

    public TimerClickListener(PomodoroTimerFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        PomodoroTimerFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    ResultUtils.hideKeyboard(fragment);
                    PomodoroTimerViewModel viewModel = fragment.viewModel();
                    // Reset current timer countdown
                    CountdownController countdown = viewModel.countdown;
                    // A running timer is cancelled only when the controller is not idle; idle is
                    // then set in both cases.
                    if (!countdown.idle) {
                        CountDownTimer timer = countdown.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                    countdown.idle = true;
                    // Run previous round of timer sequence, dispatching on the timer type ordinal
                    MutableStateFlow mutableState = viewModel.mutableState;
                    // Ordinal 2 goes back to a short break, ordinal 1 goes back to focus, and
                    // ordinal 0 depends on the pomodoro count.
                    int ordinal = ((PomodoroTimerState) mutableState.getValue()).timerType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Object expected;
                            PomodoroTimerState current;
                            int pomodoro;
                            // pomodoro is recomputed from a fresh read on every retry; mask 78
                            // then sets timerType, pomodoro and leftActionButton. Example:
                            // pomodoro 4 becomes 3.
                            do {
                                Object value;
                                expected = value = mutableState.getValue();
                                current = (PomodoroTimerState) value;
                                pomodoro = ((PomodoroTimerState) mutableState.getValue()).pomodoro - 1;
                            } while (!mutableState.compareAndSet(expected, PomodoroTimerState.copy(current,
                                    TimerType.SHORT_BREAK, 0, null, 0, pomodoro, ButtonVisibility.VISIBLE, 78)));
                            // Reset remaining millis countdown
                            viewModel.remainingMillis = viewModel.getShortBreakMillis();
                            countdown.reset(viewModel.getShortBreakMillis());
                            countdown.start();
                        } else {
                            Object value;
                            // Mask 94 changes only timerType to FOCUS and the left button, which
                            // is hidden while pomodoro is 0.
                            while (!mutableState.compareAndSet(value = mutableState.getValue(),
                                    PomodoroTimerState.copy((PomodoroTimerState) value, TimerType.FOCUS, 0, null, 0, 0,
                                    ((PomodoroTimerState) mutableState.getValue()).pomodoro == 0
                                            ? ButtonVisibility.INVISIBLE : ButtonVisibility.VISIBLE, 94))) {}
                            // Reset remaining millis countdown
                            viewModel.remainingMillis = viewModel.getFocusMillis();
                            countdown.reset(viewModel.getFocusMillis());
                            countdown.start();
                        }
                    } else if (((PomodoroTimerState) mutableState.getValue()).pomodoro == 0) {
                        Object value;
                        // Mask 95 changes only leftActionButton to INVISIBLE; no reset or start
                        // follows, so the cancelled countdown stays stopped.
                        while (!mutableState.compareAndSet(value = mutableState.getValue(),
                                PomodoroTimerState.copy((PomodoroTimerState) value, null, 0, null, 0, 0,
                                ButtonVisibility.INVISIBLE, 95))) {}
                    } else {
                        // pomodoro is above zero here, because the zero case was handled just
                        // above.
                        int pomodoro = ((PomodoroTimerState) mutableState.getValue()).pomodoro;
                        int round = ((PomodoroTimerState) mutableState.getValue()).round;
                        TimerType timerType;
                        // A count that is a multiple of the interval steps back to a long break
                        // with round reduced by one and the count kept; otherwise the count drops
                        // by one and a short break is chosen. With an interval of 4, pomodoro 4
                        // gives a long break, while pomodoro 3 gives a short break and 2.
                        if (pomodoro != 0 && pomodoro % ((Number) viewModel.longBreakAfterCount.getValue()).intValue() == 0) {
                            timerType = TimerType.LONG_BREAK;
                            round--;
                            viewModel.remainingMillis = viewModel.getLongBreakMillis();
                            countdown.reset(viewModel.getLongBreakMillis());
                            countdown.start();
                        } else {
                            pomodoro--;
                            timerType = TimerType.SHORT_BREAK;
                            viewModel.remainingMillis = viewModel.getShortBreakMillis();
                            countdown.reset(viewModel.getShortBreakMillis());
                            countdown.start();
                        }
                        Object value;
                        // Mask 76 takes timerType, round, pomodoro and leftActionButton from the
                        // arguments; the countdown has already been restarted above.
                        while (!mutableState.compareAndSet(value = mutableState.getValue(),
                                PomodoroTimerState.copy((PomodoroTimerState) value, timerType, round, null, 0, pomodoro,
                                ButtonVisibility.VISIBLE, 76))) {}
                    }
                    return;
                }
            default:
                {
                    // The next button repeats the same cancel and idle steps before advancing.
                    ResultUtils.hideKeyboard(fragment);
                    PomodoroTimerViewModel viewModel = fragment.viewModel();
                    // Reset current timer countdown
                    CountdownController countdown = viewModel.countdown;
                    if (!countdown.idle) {
                        CountDownTimer timer = countdown.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                    countdown.idle = true;
                    // Run next round of sequence timers
                    viewModel.advanceToNextPhase();
                    return;
                }
        }
    }
}
