/*
 * Wraps one flag, shouldFinishApp, as the argument for the start-survey action, with equality and
 * hashing based on that flag alone.
 */
package app.main.navigation;

import android.os.Bundle;

import com.elriro.stopwatch.R;

import androidx.navigation.NavDirections;

public final class ActionToStartSurveyDialogFragment implements NavDirections {

    public final boolean shouldFinishApp;

    public ActionToStartSurveyDialogFragment(boolean shouldFinishApp) {
        this.shouldFinishApp = shouldFinishApp;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The flag is passed through unchanged, and the bundle holds only this one key.
        result.putBoolean("shouldFinishApp", this.shouldFinishApp);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_start_survey_dialog_fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToStartSurveyDialogFragment)) {
            return false;
        } else {
            ActionToStartSurveyDialogFragment that = (ActionToStartSurveyDialogFragment) other;
            return this.shouldFinishApp == that.shouldFinishApp;
        }
    }

    @Override
    public final int hashCode() {
        // Matches Boolean.hashCode, giving 1231 for true and 1237 for false, so only two hash
        // values ever occur.
        return this.shouldFinishApp ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionToStartSurveyDialogFragment(shouldFinishApp=" + this.shouldFinishApp + ")";
    }
}
