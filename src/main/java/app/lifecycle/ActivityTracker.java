/*
 * Keeps a weak reference to the most recently created activity by listening to application
 * lifecycle callbacks; only onActivityCreated changes state, and every other callback just rejects
 * a null activity.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    // Most recently created activity
    public static WeakReference currentActivity = new WeakReference(null);
    /**
     * Shared instance; the class keeps no per-instance state, since currentActivity is static.
     */
    public static final ActivityTracker instance = new ActivityTracker();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The weak reference lets a finished activity be garbage-collected, so anyone reading it
        // must handle get() returning null.
        currentActivity = new WeakReference(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Leaves currentActivity untouched, so it may still point at this activity until the
        // collector clears it.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
