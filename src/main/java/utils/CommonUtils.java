/*
 * Static forwarders only. Each method passes its arguments unchanged and in the same order to the
 * matching ResultUtils method and returns its result. What happens on a false check or an unknown
 * attribute is therefore decided by ResultUtils.
 */
package utils;

import android.content.Context;

import app.flow.ResultUtils;

/**
 * The fragment helpers of app.flow.ResultUtils (state check, Hilt's context-fix flag, a theme
 * colour) under the names that the add-explore sheet calls.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkState(boolean expression, String message) {
        ResultUtils.checkState(expression, message);
    }

    public static boolean isContextFixDisabled(Context context) {
        return ResultUtils.isContextFixDisabled(context);
    }

    public static int resolveColor(int attr, Context context) {
        return ResultUtils.resolveAttrColor(attr, context);
    }
}
