/*
 * Declares a suspend read of the whole Settings object and a suspend save.
 */
package app.explore

import com.elriro.stopwatch.core.model.Settings

/** Reads and writes the stored settings. */
interface SettingsDataSource {
    suspend fun getSettings(): Settings

    suspend fun saveSettings(settings: Settings)
}
