/*
 * Builds the goal dialog's initial state from the saved "current_time" entry and records the
 * screen view in analytics.
 */
package app.stopwatch.goal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;

import app.ui.callbacks.BaseViewModel;

public final class GoalViewModel extends BaseViewModel {
    public final AnalyticsApi analyticsApi;
    public final MutableLiveData stateLiveData = new MutableLiveData();

    public GoalViewModel(SavedStateHandle savedStateHandle, AnalyticsApi analyticsApi) {
        this.analyticsApi = analyticsApi;
        // The entry is required; without it, construction fails with IllegalArgumentException. A
        // positive time enables deletion, so 90000 gives GoalState(90000, true), while 0 gives
        // canDelete false.
        Object obj = savedStateHandle.get("current_time");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        long longValue = ((Number) obj).longValue();
        this.stateLiveData.setValue(new GoalState(longValue, longValue > 0));
    }

    /**
     * Both parameters are ignored, and the same two fixed names are always sent.
     */
    public final void logScreen(String str, String str2) {
        ((AnalyticsTracker) this.analyticsApi).trackScreen("GoalDialog", "GoalDialogFragment");
    }
}
