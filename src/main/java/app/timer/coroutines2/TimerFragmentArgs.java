/*
 * Holds the timer screen's navigation arguments: a timer id and two flags. fromBundle leaves all
 * reading to TimerArgsParser, and equals, hashCode and toString cover all three fields.
 */
package app.timer.coroutines2;

import android.os.Bundle;

import args.TimerArgsParser;

public final class TimerFragmentArgs implements androidx.navigation.NavArgs {
    public final int timerId;
    public final boolean fromNotif;
    public final boolean openRunningTimer;

    public TimerFragmentArgs(int timerId, boolean fromNotif, boolean openRunningTimer) {
        this.timerId = timerId;
        this.fromNotif = fromNotif;
        this.openRunningTimer = openRunningTimer;
    }

    public static final TimerFragmentArgs fromBundle(Bundle bundle) {
        // All Bundle parsing happens in TimerArgsParser; this method adds nothing of its own.
        return TimerArgsParser.parse(bundle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimerFragmentArgs)) return false;
        TimerFragmentArgs o = (TimerFragmentArgs) other;
        if (timerId != o.timerId) return false;
        if (fromNotif != o.fromNotif) return false;
        return openRunningTimer == o.openRunningTimer;
    }

    @Override
    public final int hashCode() {
        int result = timerId;
        // Booleans add 1231 for true and 1237 for false. For example, id 5 with true and false
        // gives (5*31+1231)*31+1237 = 44203.
        result = result * 31 + (fromNotif ? 1231 : 1237);
        result = result * 31 + (openRunningTimer ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "TimerFragmentArgs(timerId=" + timerId + ", fromNotif=" + fromNotif + ", openRunningTimer=" + openRunningTimer + ")";
    }
}
