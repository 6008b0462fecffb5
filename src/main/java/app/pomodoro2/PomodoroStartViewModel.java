/*
 * Holds the start screen's countdown state and its ticker. The state flow starts at 5, and
 * mutableState and state are the same instance. restartTimer cancels any running ticker and
 * launches a PomodoroTickerJob in the view model's scope. The constructor calls it, so counting
 * begins as soon as the view model exists.
 */
package app.pomodoro2;

import analytics.AnalyticsApi;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PomodoroStartViewModel extends BaseViewModel {
    public final AnalyticsApi analytics;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public final SavedStateHandle savedState;
    public Job timerJob;

    public PomodoroStartViewModel(SavedStateHandle savedStateHandle, AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.analytics = analyticsApi;
        this.savedState = savedStateHandle;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(5);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        restartTimer();
    }

    /**
     * Both parameters are ignored; the same fixed screen and class names are sent on every call.
     */
    public final void trackScreen(String screenName, String screenClass) {
        ((AnalyticsTracker) this.analytics).trackScreen("PomodoroStartTimer", "PomodoroStartTimerFragment");
    }

    public final void restartTimer() {
        Job job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        // Launching in viewModelScope means the ticker is also cancelled when the view model is
        // cleared, besides the explicit cancels here.
        this.timerJob = CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new PomodoroTickerJob(this).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont), 3);
    }
}
