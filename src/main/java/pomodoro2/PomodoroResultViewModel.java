/*
 * Builds the result screen's state once, from navigation arguments held in the saved-state handle,
 * and exposes it as a StateFlow; it also reports the screen view.
 */
package pomodoro2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.text.format.DateFormat;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;
import app.util.coroutine.ReviewApi;

import kotlin.jvm.internal.Intrinsics;

public final class PomodoroResultViewModel extends BaseViewModel {

    public final SavedStateHandle savedStateHandle;

    public final MutableStateFlow resultState;


    public final AnalyticsApi analyticsApi;

    public final ReviewApi reviewApi;
    public PomodoroResultViewModel(AnalyticsApi analyticsApi, SavedStateHandle savedStateHandle, ReviewApi reviewApi) {
        super();
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(reviewApi, "reviewApi");
        this.analyticsApi = analyticsApi;
        this.savedStateHandle = savedStateHandle;
        this.reviewApi = reviewApi;

        // Lazily read start time and pomodoro count from the saved state.
        PomodoroResultStateSource startedAtSource = new PomodoroResultStateSource(this, 0);
        Lazy startedAt = LazyKt.lazy(startedAtSource);
        PomodoroResultStateSource pomodoroSource = new PomodoroResultStateSource(this, 1);
        Lazy pomodoro = LazyKt.lazy(pomodoroSource);

        // Both lazy values are read right here, so the saved state is read during construction,
        // and a missing started_at or pomodoro entry makes the constructor throw. The start time
        // is formatted on a 12-hour clock with an AM/PM marker, so 14:05 local time becomes 02:05
        // followed by the locale's PM text.
        PomodoroResultState midState = new PomodoroResultState(DateFormat.format("hh:mm aaa", ((Number) startedAt.getValue()).longValue()).toString(), ((Number) pomodoro.getValue()).intValue());

        this.resultState = StateFlowKt.MutableStateFlow(midState);
    }

    /**
     * Reports the screen to the analytics tracker under fixed names.
     */
    public final void logScreenView(String label, String className) {
        AnalyticsApi analyticsApi =  this.analyticsApi;
        ((AnalyticsTracker)analyticsApi).trackScreen("PomodoroResult", "PomodoroResultFragment");
    }

}
