/*
 * Converts the chosen minutes to milliseconds, for example 5 becomes 300000. It stores that value
 * in the loaded settings, saves them, and only then navigates with SettingsSavedEvent.
 */
package timer.duration

import app.settings2.SaveSettingsRequest
import commands.SettingsSavedEvent

class SaveDurationJob(private val viewModel: TimerDurationViewModel) {
    suspend fun run() {
        // If no minutes are chosen, the job returns without saving or navigating.
        val minutes = viewModel.durationStateFlow.value.timerDurationMinutes ?: return
        val duration = minutes * 60 * 1000L
        // If settings fail to load, the job also returns without saving or navigating.
        val settings = viewModel.getSettingsUseCase.loadSettings().getOrNull() ?: return
        val updatedSettings = settings.copy(
            timerDuration = duration
        )

        viewModel.updateSettingsUseCase.saveSettings(SaveSettingsRequest(updatedSettings))

        viewModel.navigate(SettingsSavedEvent)
    }
}
