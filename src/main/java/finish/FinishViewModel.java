package finish;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.y0_2;

import fa.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FinishViewModel extends BaseViewModel {

    public final AnalyticsApi analyticsApi;

    public final g0_2 state;

    public FinishViewModel(y0_2 stateHandle, AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.analyticsApi = analyticsApi;
        // The state starts as a zero pair and is replaced below once both arguments have been
        // read.
        this.state = new g0_2(new FinishState(0L, 0L));
        // Both goal_time and my_time are required. If either is absent, construction fails with
        // IllegalArgumentException.
        Object goalValue = stateHandle.b("goal_time");
        if (goalValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Any stored Number is accepted and widened, so an Integer 5000 becomes 5000L.
        long goalTime = ((Number) goalValue).longValue();
        Object timeValue = stateHandle.b("my_time");
        if (timeValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        long myTime = ((Number) timeValue).longValue();
        this.state.f(new FinishState(goalTime, myTime));
    }

    public final void trackScreen(String stopwatchScreenFinish, String finishDialogFragment) {
        ((AnalyticsTracker) this.analyticsApi).logScreen("FinishDialog", "FinishDialogFragment");
    }
}
