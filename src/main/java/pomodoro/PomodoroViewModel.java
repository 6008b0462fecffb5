/*
 * Holds whether the pomodoro timer is running as one state flow that starts false and is exposed
 * under two names; the constructor throws on a null analyticsApi.
 */
package pomodoro;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import analytics.AnalyticsApi;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.BaseViewModel;

public final class PomodoroViewModel extends BaseViewModel {
    public final MutableStateFlow isRunning;
    // The same state object as isRunning.
    public final MutableStateFlow isRunningFlow;

    public PomodoroViewModel(AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isRunning = state;
        this.isRunningFlow = state;
    }
}
