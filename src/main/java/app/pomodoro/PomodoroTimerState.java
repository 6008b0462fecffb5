/*
 * Immutable snapshot of everything the timer screen shows, published through the view model's
 * MutableStateFlow. Each writer builds a new snapshot with copy and installs it with a
 * compareAndSet retry loop, so only the fields chosen by the mask change. equals compares all
 * seven fields, which lets the StateFlow skip an update that equals its current value.
 */
package app.pomodoro;

import util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state of the Pomodoro timer screen.
 */
public final class PomodoroTimerState {
    /**
     * Compared by identity in equals, since enum constants are singletons.
     */
    public final TimerType timerType;
    public final int round;
    public final String timeFormatted;
    /**
     * Percentage of the current phase still left; it starts at 100 and the ticker sets it from
     * remaining time.
     */
    public final int progress;
    public final int pomodoro;
    public final ButtonVisibility leftActionButton;
    public final ButtonVisibility rightActionButton;

    public PomodoroTimerState(TimerType timerType, int round, String timeFormatted, int progress, int pomodoro,
            ButtonVisibility leftActionButton, ButtonVisibility rightActionButton) {
        this.timerType = timerType;
        this.round = round;
        this.timeFormatted = timeFormatted;
        this.progress = progress;
        this.pomodoro = pomodoro;
        this.leftActionButton = leftActionButton;
        this.rightActionButton = rightActionButton;
    }

    /**
     * Copies {@code state}; each set bit of {@code mask} keeps the state's own value for that field.
     */
    public static PomodoroTimerState copy(PomodoroTimerState state, TimerType timerType, int round,
            String timeFormatted, int progress, int pomodoro, ButtonVisibility leftActionButton, int mask) {
        // Bits from lowest to highest guard timerType, round, timeFormatted, progress, pomodoro
        // and leftActionButton. Example: mask 115 has bits 1, 2, 0x10, 0x20 and 0x40 set, so only
        // timeFormatted and progress come from the arguments; bit 0x40 is not tested by any line.
        TimerType newTimerType = (mask & 1) != 0 ? state.timerType : timerType;
        int newRound = (mask & 2) != 0 ? state.round : round;
        String newTimeFormatted = (mask & 4) != 0 ? state.timeFormatted : timeFormatted;
        int newProgress = (mask & 8) != 0 ? state.progress : progress;
        int newPomodoro = (mask & 0x10) != 0 ? state.pomodoro : pomodoro;
        ButtonVisibility newLeftActionButton = (mask & 0x20) != 0 ? state.leftActionButton : leftActionButton;
        // rightActionButton has no parameter and no mask bit, so every copy keeps the current
        // value.
        ButtonVisibility rightActionButton = state.rightActionButton;
        return new PomodoroTimerState(newTimerType, newRound, newTimeFormatted, newProgress, newPomodoro,
                newLeftActionButton, rightActionButton);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PomodoroTimerState)) {
            return false;
        }
        PomodoroTimerState other = (PomodoroTimerState) o;
        if (timerType != other.timerType) {
            return false;
        }
        if (round != other.round) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and does not throw when timeFormatted is
        // null.
        if (!Intrinsics.areEqual(timeFormatted, other.timeFormatted)) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        if (pomodoro != other.pomodoro) {
            return false;
        }
        if (leftActionButton != other.leftActionButton) {
            return false;
        }
        return rightActionButton == other.rightActionButton;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over all seven fields, so states that are equal get
        // equal hashes.
        int head = (timerType.hashCode() * 31 + round) * 31;
        int middle = ((HashHelper.hashWith(timeFormatted, head, 31) + progress) * 31 + pomodoro) * 31;
        int tail = (leftActionButton.hashCode() + middle) * 31;
        return rightActionButton.hashCode() + tail;
    }

    @Override
    public final String toString() {
        return "PomodoroTimerState(timerType=" + timerType + ", round=" + round + ", timeFormatted=" + timeFormatted
                + ", progress=" + progress + ", pomodoro=" + pomodoro + ", leftActionButton=" + leftActionButton
                + ", rightActionButton=" + rightActionButton + ")";
    }
}
