/*
 * Immutable display state for the pomodoro result screen: a preformatted start time and the number
 * of completed pomodoros, with value-based equals and hashCode.
 */
package pomodoro2;

import kotlin.jvm.internal.Intrinsics;

public final class PomodoroResultState {


    public final String startedAt;
    public final int pomodoro;

    public PomodoroResultState(String startedAt, int pomodoro) {

        // startedAt must be non-null; the check throws before any field is set.
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        this.startedAt = startedAt;
        this.pomodoro = pomodoro;
    }

    /** The completed pomodoros, under the name that the result screen's renderer reads. */
    public final int getPomodoroCount() {
        return pomodoro;
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = true;
        if (this == object) {
            return same;
        }

        if (!(object instanceof PomodoroResultState)) {
            return false;
        }

        PomodoroResultState other = (PomodoroResultState) object;
        if(!Intrinsics.areEqual(this.startedAt, other.startedAt)) return false;

        return this.pomodoro == other.pomodoro;
    }


    @Override
    public final int hashCode() {
        int result = startedAt.hashCode();

        // For example, a startedAt whose hash is h and a pomodoro of 4 give 31 * h + 4.
        return (31 * result) + pomodoro;
    }


    @Override
    public final String toString() {
        return "PomodoroResultState(startedAt=" + startedAt + ", pomodoro=" + pomodoro + ")";
    }
}
