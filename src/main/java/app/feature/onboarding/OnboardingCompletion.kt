/*
 * Finishes onboarding: rewrites the stored Settings through the view model's DataStore, logs an
 * onboarding_complete event, then sends navigation to the main fragment.
 */
package app.feature.onboarding

import analytics2.AnalyticsParams
import com.elriro.stopwatch.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import com.elriro.stopwatch.core.preference.pb.Settings
import commands.NavigateToPomodoroTimer

class OnboardingCompletion(private val viewModel: OnboardingViewModel) {
    suspend fun complete() {
        // updateData suspends until the new Settings is written, so logging and navigation run
        // only after the write succeeds; if it throws, they are skipped.
        @Suppress("UNCHECKED_CAST")
        (viewModel.dataStoreSettings as androidx.datastore.core.DataStore<Settings>).updateData(SettingsUpdateCoroutine(2, null) as suspend (Settings) -> Settings)
        viewModel.logEventUseCase.logEvent(AnalyticsParams("onboarding_complete", null))
        viewModel.sendEvent(NavigateToPomodoroTimer(NavigationAction(R.id.action_to_main_fragment)))
    }
}
