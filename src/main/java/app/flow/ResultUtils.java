package app.flow;

import android.content.Context;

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
}
