/*
 * A one-call job: run suspends until the settings updater finishes, passing null as its only
 * argument.
 */
package app.countdown

import app.settings2.SettingsUpdater

/**
 * Runs once when the countdown setting dialog's view model is made: the updater it is given
 * records in the settings that the countdown dialog has been shown.
 */
class CountDownSettingInitJob(private val settingsUpdater: SettingsUpdater) {
    suspend fun run() {
        settingsUpdater.updateSettings(null)
    }
}
