/*
 * Static fragment helpers; the private constructor keeps the class from being instantiated.
 */
package app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers of the pomodoro timer screen.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Closes the soft keyboard if the fragment's view has it open. */
    public static boolean hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        // Without a view, before onCreateView or after onDestroyView, there is no window token, so
        // false is returned and the input service is never fetched.
        if (view == null) {
            return false;
        }
        InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 ask for no special behaviour; the result is whatever InputMethodManager reports
        // for this request.
        return manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
