/*
 * Immutable snapshot of the four pomodoro setup values shown on the screen. Updates never modify
 * an instance but build a new one through copy. Value equality means a state flow holding it does
 * not re-emit an equal snapshot.
 */
package pomodoro.initial;

import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;

import kotlin.jvm.internal.Intrinsics;

public final class PomodoroInitialState {
    public final PomodoroTime focusDuration;

    public final PomodoroTime shortBreakDuration;

    public final PomodoroTime longBreakDuration;

    public final PomodoroAmount longBreakAfter;

    public PomodoroInitialState(PomodoroTime focusDuration, PomodoroTime shortBreakDuration, PomodoroTime longBreakDuration, PomodoroAmount longBreakAfter) {
        this.focusDuration = focusDuration;
        this.shortBreakDuration = shortBreakDuration;
        this.longBreakDuration = longBreakDuration;
        this.longBreakAfter = longBreakAfter;
    }

    // Each set bit of the mask keeps the matching value of the source state.
    public static PomodoroInitialState copy(PomodoroInitialState source, PomodoroTime focusDuration, PomodoroTime shortBreakDuration, PomodoroTime longBreakDuration, PomodoroAmount longBreakAfter, int mask) {
        // Bits: 1 focusDuration, 2 shortBreakDuration, 4 longBreakDuration, 8 longBreakAfter. With
        // mask 11, bits 1, 2 and 8 are set, so those three come from source and the passed
        // longBreakDuration is used. Arguments for set bits are ignored and may be null.
        int res = mask;
        if ((res & 1) != 0) {
            focusDuration = source.focusDuration;
        }

        if ((res & 2) != 0) {
            shortBreakDuration = source.shortBreakDuration;
        }

        if ((res & 4) != 0) {
            longBreakDuration = source.longBreakDuration;
        }

        if ((res & 8) != 0) {
            longBreakAfter = source.longBreakAfter;
        }

        source.getClass();
        // Any field whose bit was clear must have been passed non-null, or these checks throw
        // before a state is built.
        Intrinsics.checkNotNullParameter(focusDuration, "focusDuration");
        Intrinsics.checkNotNullParameter(shortBreakDuration, "shortBreakDuration");
        Intrinsics.checkNotNullParameter(longBreakDuration, "longBreakDuration");
        Intrinsics.checkNotNullParameter(longBreakAfter, "longBreakAfter");
        return new PomodoroInitialState(focusDuration, shortBreakDuration, longBreakDuration, longBreakAfter);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order with null-aware equality, and the first
        // difference returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof PomodoroInitialState)) {
            return false;
        } else {
            PomodoroInitialState other2 = (PomodoroInitialState) other;
            if (!Intrinsics.areEqual(this.focusDuration, other2.focusDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortBreakDuration, other2.shortBreakDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longBreakDuration, other2.longBreakDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longBreakAfter, other2.longBreakAfter)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in declaration order with multiplier 31, over the same
        // fields equals compares. A state built directly with a null field throws here, while copy
        // never yields one.
        int hashCode = focusDuration.hashCode();
        int result = hashCode * 31 + shortBreakDuration.hashCode();
        result = result * 31 + longBreakDuration.hashCode();
        result = result * 31 + longBreakAfter.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PomodoroInitialState(focusDuration=" + this.focusDuration + ", shortBreakDuration=" + this.shortBreakDuration + ", longBreakDuration=" + this.longBreakDuration + ", longBreakAfter=" + this.longBreakAfter + ")";
    }
}
