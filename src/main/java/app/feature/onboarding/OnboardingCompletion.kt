package app.feature.onboarding

import analytics2.AnalyticsParams
import com.elriro.stopwatch.R
import event.NavigateToPomodoroTimer
import navigation.NavigationAction

class OnboardingCompletion(private val viewModel: OnboardingViewModel) {
    /**
     * Runs in order: the settings are saved, the completion is logged, then navigation to the main
     * fragment is sent.
     */
    suspend fun complete() {
        viewModel.dataStoreSettings.update(SettingsUpdateCoroutine(2, null))
        viewModel.logEventUseCase.logEvent(AnalyticsParams("onboarding_complete", null))
        viewModel.sendEvent(NavigateToPomodoroTimer(NavigationAction(R.id.action_to_main_fragment)))
    }
}
