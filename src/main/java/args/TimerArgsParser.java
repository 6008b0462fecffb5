/*
 * Turns a navigation Bundle into TimerFragmentArgs, reading each key only when it is present.
 */
package args;

import android.os.Bundle;

import app.timer.coroutines2.TimerFragmentArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads TimerFragmentArgs from a bundle; missing keys take timerId -1 and both flags false.
 */
public final class TimerArgsParser {

    private TimerArgsParser() {
    }

    public static TimerFragmentArgs parse(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the bundle can unparcel its contents with
        // the app's classes.
        bundle.setClassLoader(TimerFragmentArgs.class.getClassLoader());
        // Example: a bundle holding only timerId 7 gives (7, false, false); a bundle with
        // fromNotif true and no timerId gives (-1, true, false).
        return new TimerFragmentArgs(bundle.containsKey("timerId") ? bundle.getInt("timerId") : -1, bundle.containsKey("fromNotif") ? bundle.getBoolean("fromNotif") : false, bundle.containsKey("openRunningTimer") ? bundle.getBoolean("openRunningTimer") : false);
    }
}
