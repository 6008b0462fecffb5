/*
 * Static forwarder with no state: sendResult hands the fragment, key and bundle straight to
 * app.flow.ResultUtils.setResult, so the key must match the one the receiver listens for.
 */
package results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment results that the pomodoro host sends to its nested screens and to the main screen's
 * toolbar; they travel through the manager that the receivers listen on
 * (app.flow.ResultUtils.resultManager).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void sendResult(Fragment fragment, String key, Bundle result) {
        app.flow.ResultUtils.setResult(fragment, key, result);
    }
}
