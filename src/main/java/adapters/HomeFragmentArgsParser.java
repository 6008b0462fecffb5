/*
 * Turns the home screen's navigation bundle into its typed arguments, reading each optional key on
 * its own.
 */
package adapters;

import android.os.Bundle;

import app.home.HomeFragmentArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads HomeFragmentArgs from a bundle; missing keys take timerId -1 and fromNotif false.
 */
public final class HomeFragmentArgsParser {

    private HomeFragmentArgsParser() {
    }

    public static HomeFragmentArgs parse(Bundle bundle) {
        // A null bundle fails here, before any key is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        // Each read is guarded by containsKey. For example, a bundle holding only timerId 7 gives
        // arguments (7, false).
        return new HomeFragmentArgs(bundle.containsKey("timerId") ? bundle.getInt("timerId") : -1, bundle.containsKey("fromNotif") ? bundle.getBoolean("fromNotif") : false);
    }
}
