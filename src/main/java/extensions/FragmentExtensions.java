/*
 * Gives the injected screens one Java class of static helpers. Each method passes its arguments
 * unchanged to app.flow.ResultUtils and returns whatever that returns, with no logic of its own.
 * Callers get the same behaviour they would get from calling ResultUtils directly.
 */
package extensions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * Helpers of the injected screens (pomodoro, settings, start survey): the result listener on the manager that the senders
 * use (app.flow.ResultUtils.resultManager) and the component-manager checks of app.flow.ResultUtils.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void setFragmentResultListener(Fragment fragment, String key, Function1 listener) {
        app.flow.ResultUtils.setResultListener(fragment, key, listener);
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return app.flow.ResultUtils.isGetContextFixDisabled(context);
    }

    public static void checkState(boolean expression, String errorMessage) {
        app.flow.ResultUtils.checkState(expression, errorMessage);
    }
}
