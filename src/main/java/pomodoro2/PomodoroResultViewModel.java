package pomodoro2;

import ah.t1_2;

import android.text.format.DateFormat;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;
import app.util.coroutine.ReviewApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the result screen state once, from the saved-state arguments.
 */
public final class PomodoroResultViewModel extends BaseViewModel {

    public final SavedStateHandle savedStateHandle;

    public final t1_2 resultState;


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
        ag.g_2 startedAt = new ag.g_2(startedAtSource);
        PomodoroResultStateSource pomodoroSource = new PomodoroResultStateSource(this, 1);
        ag.g_2 pomodoro = new ag.g_2(pomodoroSource);

        // Reading both values here forces the lazy sources at construction, so a missing argument
        // fails at construction. The start time is formatted as a 12-hour clock with an AM/PM
        // marker.
        PomodoroResultState midState = new PomodoroResultState(DateFormat.format("hh:mm aaa", ((Number) startedAt.getValue()).longValue()).toString(), ((Number) pomodoro.getValue()).intValue());

        this.resultState = new t1_2(midState);
    }

    public final void logScreenView(String label, String className) {
        AnalyticsApi analyticsApi =  this.analyticsApi;
        ((AnalyticsTracker)analyticsApi).trackScreen("PomodoroResult", "PomodoroResultFragment");
    }

}
