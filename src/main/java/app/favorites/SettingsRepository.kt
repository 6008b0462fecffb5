/*
 * Forwards settings reads and writes straight to the settings data source, suspending for as long
 * as that source does.
 */
package app.favorites

import app.explore.SettingsDataSource
import com.elriro.stopwatch.core.model.Settings

/** The settings as the use cases see them, over the settings store. */
class SettingsRepository(@JvmField val repository: SettingsDataSource) {
    suspend fun getSettings(): Settings = repository.getSettings()

    suspend fun saveSettings(settings: Settings) = repository.saveSettings(settings)
}
