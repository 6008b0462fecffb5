/*
 * Immutable description of an existing timer by id, title, length in seconds and start-immediately
 * flag. Equality, hashing and text cover all four fields.
 */
package app.timer.actions;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class TimerParams {
    public final int id;
    public final String title;
    public final int durationSeconds;
    public final boolean startImmediately;

    public TimerParams(final int id, final String title, final int durationSeconds, final boolean startImmediately) {

        this.id = id;
        this.title = title;
        this.durationSeconds = durationSeconds;
        this.startImmediately = startImmediately;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TimerParams == false) {
            return false;
        }
        final TimerParams timerParams = (TimerParams)o;
        if (this.id != timerParams.id) {
            return false;
        }
        // Null-safe title comparison, so two null titles match.
        if (!Intrinsics.areEqual(this.title, timerParams.title)) {
            return false;
        }
        if (this.durationSeconds != timerParams.durationSeconds) {
            return false;
        }
        if (this.startImmediately != timerParams.startImmediately) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int id = this.id;
        final String title = this.title;
        int hashCode;
        // A null title adds 0 rather than throwing.
        if (title == null) {
            hashCode = 0;
        }
        else {
            hashCode = title.hashCode();
        }
        final int durationSeconds = this.durationSeconds;
        final int startImmediately = this.startImmediately ? 1231 : 1237;
        // Example: id 1, title null, 30 seconds and true give ((1 * 31 + 0) * 31 + 30) * 31 + 1231
        // = 991 * 31 + 1231 = 31952.
        return ((id * 31 + hashCode) * 31 + durationSeconds) * 31 + startImmediately;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The output looks like Params(id=1, title=null, durationSeconds=30,
        // startImmediately=true).
        sb.append("Params(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", startImmediately=");
        sb.append(this.startImmediately);
        sb.append(')');
        return sb.toString();
    }
}
