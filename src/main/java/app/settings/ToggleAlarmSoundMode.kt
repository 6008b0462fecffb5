/*
 * Loads settings, flips noAlarmSoundMode, and saves the copy.
 */
package app.settings

import app.settings2.SaveSettingsRequest

class ToggleAlarmSoundMode(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        // If loading fails, nothing is saved.
        val settings = viewModel.getSettings.loadSettings().getOrNull() ?: return
        val updatedSettings = settings.copy(
            noAlarmSoundMode = !settings.noAlarmSoundMode,
        )
        viewModel.updateSettings.saveSettings(SaveSettingsRequest(updatedSettings))
    }
}
