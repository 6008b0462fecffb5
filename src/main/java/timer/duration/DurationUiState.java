/*
 * Immutable UI state holding the selected timer duration in minutes, which may be null; the view
 * model starts from a null value.
 */
package timer.duration;

import kotlin.jvm.internal.Intrinsics;

public final class DurationUiState {
    public final Integer timerDurationMinutes;

    public DurationUiState(Integer timerDurationMinutes) {
        this.timerDurationMinutes = timerDurationMinutes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timerDurationMinutes, ((DurationUiState) obj).timerDurationMinutes)) {
            return false;
        }
        return true;
    }

    /**
     * Equal states hash alike: a null duration hashes to 0, and any other value uses the Integer's
     * own hash, which is 5 for five minutes.
     */
    public final int hashCode() {
        Integer num = this.timerDurationMinutes;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public final String toString() {
        return "TimerDurationState(timerDurationMinutes=" + this.timerDurationMinutes + ")";
    }
}
