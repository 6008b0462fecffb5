/*
 * Value describing a timer to create: its title, length in seconds, end sound and whether it
 * starts at once. It is compared, hashed and printed across all four fields.
 */
package app.timer.actions;

import kotlin.jvm.internal.Intrinsics;

public final class NewTimerParams {
    public final String title;
    public final int durationSeconds;
    public final String endSound;
    public final boolean startImmediately;

    public NewTimerParams(final String title, final int durationSeconds, final boolean startImmediately) {
        this.title = title;
        this.durationSeconds = durationSeconds;
        // The only constructor stores null here, so endSound is null in every instance and never
        // tells two instances apart.
        final String endSound = null;
        this.endSound = endSound;
        this.startImmediately = startImmediately;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NewTimerParams == false) {
            return false;
        }
        final NewTimerParams newTimerParams = (NewTimerParams)o;
        // Intrinsics.areEqual treats two null titles as equal and otherwise defers to
        // String.equals.
        if (!Intrinsics.areEqual(this.title, newTimerParams.title)) {
            return false;
        }
        if (this.durationSeconds != newTimerParams.durationSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endSound, newTimerParams.endSound)) {
            return false;
        }
        if (this.startImmediately != newTimerParams.startImmediately) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String title = this.title;
        int hashCode;
        // A null title or endSound adds 0 to the hash instead of throwing.
        if (title == null) {
            hashCode = 0;
        }
        else {
            hashCode = title.hashCode();
        }
        // Worked example: title null, 60 seconds and true give n = (0 * 31 + 60) * 31 = 1860, then
        // (1860 + 0) * 31 + 1231 = 58891.
        final int n = (hashCode * 31 + this.durationSeconds) * 31;
        final String endSound = this.endSound;
        int hashCode2;
        if (endSound == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = endSound.hashCode();
        }
        final int startImmediately = this.startImmediately ? 1231 : 1237;
        return (n + hashCode2) * 31 + startImmediately;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text uses Params as its prefix and prints null fields as null.
        sb.append("Params(title=");
        sb.append(this.title);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", endSound=");
        sb.append(this.endSound);
        sb.append(", startImmediately=");
        sb.append(this.startImmediately);
        sb.append(')');
        return sb.toString();
    }
}
