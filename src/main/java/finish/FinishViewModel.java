/*
 * Builds the finish dialog's state from saved-state arguments and exposes it as LiveData, with a
 * method that reports the screen to analytics.
 */
package finish;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FinishViewModel extends BaseViewModel {

    public final AnalyticsApi analyticsApi;

    public final MutableLiveData state;

    public FinishViewModel(SavedStateHandle stateHandle, AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.analyticsApi = analyticsApi;
        // Seeded with zeros and overwritten at the end of the constructor, so after construction
        // the held value is the one built from the arguments.
        this.state = new MutableLiveData(new FinishState(0L, 0L));
        Object goalValue = stateHandle.get("goal_time");
        if (goalValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Cast to Number so any boxed numeric type is accepted, an Integer 5 becomes 5L; a
        // non-numeric value throws ClassCastException.
        long goalTime = ((Number) goalValue).longValue();
        Object timeValue = stateHandle.get("my_time");
        if (timeValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        long myTime = ((Number) timeValue).longValue();
        this.state.setValue(new FinishState(goalTime, myTime));
    }

    public final void trackScreen(String stopwatchScreenFinish, String finishDialogFragment) {
        ((AnalyticsTracker) this.analyticsApi).trackScreen("FinishDialog", "FinishDialogFragment");
    }
}
