/*
 * View model for the timer-duration dialog. It exposes a state flow that starts at
 * DurationUiState(null) and, on construction, launches LoadDurationMinutesJob in viewModelScope.
 * The radio listener writes new states to this same flow.
 */
package timer.duration;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsApi;
import coroutines.context.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;
import app.settings2.SettingsLoader;
import app.settings2.SettingsSaver;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

public final class TimerDurationViewModel extends BaseViewModel {
    public final AnalyticsApi analyticsApi;
    public final MutableStateFlow<DurationUiState> durationStateFlow;
    /**
     * The same flow object as durationStateFlow, not a copy, so a write through either one is seen
     * through both.
     */
    public final MutableStateFlow durationStateFlowAlias;
    public final SettingsSaver updateSettingsUseCase;
    public final SettingsLoader getSettingsUseCase;

    public TimerDurationViewModel(SettingsLoader getSettingsUseCase, SettingsSaver updateSettingsUseCase, AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(getSettingsUseCase, "getSettingsUseCase");
        Intrinsics.checkNotNullParameter(updateSettingsUseCase, "updateSettingsUseCase");
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.getSettingsUseCase = getSettingsUseCase;
        this.updateSettingsUseCase = updateSettingsUseCase;
        this.analyticsApi = analyticsApi;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new DurationUiState(null));
        this.durationStateFlow = mutableStateFlow;
        this.durationStateFlowAlias = mutableStateFlow;
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, cont) -> new LoadDurationMinutesJob(this).run((Continuation) cont), 3);
    }

    /**
     * Sends fixed screen and class names to the tracker whatever event and screen are passed in;
     * analyticsApi must be an AnalyticsTracker, or the cast throws ClassCastException.
     */
    public final void logEvent(String event, String screen) {
        ((AnalyticsTracker) this.analyticsApi).trackScreen("TimerDurationDialog", "TimerDurationDialogFragment");
    }
}
