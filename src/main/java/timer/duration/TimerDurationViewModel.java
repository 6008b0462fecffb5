package timer.duration;

import androidx.lifecycle.b1_2;

import analytics.AnalyticsApi;
import coroutines.context.CoroutineLaunchers;
import lang.Checks;
import app.settings2.SettingsLoader;
import app.settings2.SettingsSaver;
import state.MutableStateFlow;
import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

public final class TimerDurationViewModel extends BaseViewModel {
    public final AnalyticsApi analyticsApi;
    public final MutableStateFlow durationStateFlow;
    public final MutableStateFlow durationStateFlowAlias;
    public final SettingsSaver updateSettingsUseCase;
    public final SettingsLoader getSettingsUseCase;

    public TimerDurationViewModel(SettingsLoader getSettingsUseCase, SettingsSaver updateSettingsUseCase, AnalyticsApi analyticsApi) {
        Checks.checkNotNullParameter(getSettingsUseCase, "getSettingsUseCase");
        Checks.checkNotNullParameter(updateSettingsUseCase, "updateSettingsUseCase");
        Checks.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.getSettingsUseCase = getSettingsUseCase;
        this.updateSettingsUseCase = updateSettingsUseCase;
        this.analyticsApi = analyticsApi;
        // Starts with null minutes. The radio listener replaces the state with a new value on each
        // selection.
        MutableStateFlow mutableStateFlow = new MutableStateFlow(new DurationUiState(null));
        this.durationStateFlow = mutableStateFlow;
        // Both fields refer to the same flow, so a value set through either one reaches collectors
        // of the other.
        this.durationStateFlowAlias = mutableStateFlow;
        // Launched from the constructor, so it runs once per view model instance rather than once
        // per dialog view.
        CoroutineLaunchers.launch(b1_2.f(this), null, null, new LoadDurationMinutesJob(this, null), 3);
    }

    public final void logEvent(String event, String screen) {
        ((AnalyticsTracker) this.analyticsApi).trackEvent("TimerDurationDialog", "TimerDurationDialogFragment");
    }
}
