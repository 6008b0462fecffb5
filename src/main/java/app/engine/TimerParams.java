/*
 * Immutable hours-and-minutes pair with value equality: two instances are equal exactly when both
 * fields match.
 */
package app.engine;

public final class TimerParams {
    public final int hours;
    public final int minutes;

    public TimerParams(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerParams)) {
            return false;
        }
        TimerParams timerParams = (TimerParams) obj;
        return this.hours == timerParams.hours && this.minutes == timerParams.minutes;
    }

    public final int hashCode() {
        // Example: (1, 30) hashes to 1*31+30 = 61, the same as (0, 61); equals still tells such
        // pairs apart.
        return (this.hours * 31) + this.minutes;
    }

    public final String toString() {
        return "Params(hours=" + this.hours + ", minutes=" + this.minutes + ")";
    }
}
