package pomodoro;

import ah.t1_2;

import analytics.AnalyticsApi;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.BaseViewModel;

/**
 * Holds the pomodoro running flag, which starts false.
 */
public final class PomodoroViewModel extends BaseViewModel {
    public final t1_2 isRunning;
    // The same state object as isRunning.
    public final t1_2 isRunningFlow;

    public PomodoroViewModel(AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        t1_2 state = new t1_2(Boolean.FALSE);
        this.isRunning = state;
        this.isRunningFlow = state;
    }
}
