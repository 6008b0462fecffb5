package app.flow;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Static helpers of the dependency-injection runtime that the component managers and the
 * injected fragments share.
 */
public final class ResultUtils {
    /** The main thread, looked up once by the first caller that needs it. */
    public static volatile Thread mainThread;

    private ResultUtils() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    /**
     * Whether an injected fragment keeps returning its context after it is detached. No module of
     * the app disables the fix, so it stays enabled.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }

    public static boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isFragmentContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    /**
     * Asks for the notification permission through the fragment's launcher (a RequestPermission
     * contract), on Android 13 and later and only while it is not granted yet; the running timer's
     * notification needs it.
     */
    public static void launchRequest(ActivityResultLauncher launcher, Fragment fragment) {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
