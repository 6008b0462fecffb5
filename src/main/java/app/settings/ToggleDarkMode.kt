/*
 * Loads settings, flips darkModeOn, and saves the copy, keeping the other fields as loaded.
 */
package app.settings

import app.settings2.SaveSettingsRequest

class ToggleDarkMode(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        // A failed load ends the call without saving.
        val settings = viewModel.getSettings.loadSettings().getOrNull() ?: return
        val updatedSettings = settings.copy(
            darkModeOn = !settings.darkModeOn,
        )
        viewModel.updateSettings.saveSettings(SaveSettingsRequest(updatedSettings))
    }
}
