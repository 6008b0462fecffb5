package app.settings

import app.settings2.SaveSettingsRequest

class ToggleCountdown(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        val settings = viewModel.getSettings.loadSettings().getOrNull() ?: return
        // Besides flipping the countdown, this always sets timerCountdownDialogShown to true, whichever way
        // the countdown is toggled.
        val updatedSettings = settings.copy(
            timerCountdownOn = !settings.timerCountdownOn,
            timerCountdownDialogShown = true,
        )
        viewModel.updateSettings.saveSettings(SaveSettingsRequest(updatedSettings))
    }
}
