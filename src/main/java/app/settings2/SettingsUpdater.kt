package app.settings2

import app.coroutines.DispatchersProvider
import app.favorites.SettingsRepository
import kotlinx.coroutines.withContext

/**
 * Updates individual setting fields.
 */
class SettingsUpdater(
    private val dispatchersProvider: DispatchersProvider,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Turns keepScreenOn on and saves the settings.
     */
    suspend fun updateSettings(change: ProviderHelper): Result<Unit> {
        // The change argument is not read. keepScreenOn is always set to true, and the
        // read-modify-write runs on the main dispatcher.
        return withContext(dispatchersProvider.main) {
            val settings = settingsRepository.getSettings()
            val updated = settings.copy(keepScreenOn = true)
            settingsRepository.saveSettings(updated)
            Result.success(Unit)
        }
    }

    /**
     * Sets showLevelsColumn from the change and saves the settings.
     */
    suspend fun applySettings(change: SettingsChange): Result<Unit> {
        // Reads then writes the whole Settings object, so concurrent updates can overwrite each
        // other. Only showLevelsColumn changes, and exceptions propagate rather than producing a
        // failed Result.
        return withContext(dispatchersProvider.main) {
            val settings = settingsRepository.getSettings()
            val updated = settings.copy(showLevelsColumn = change.value)
            settingsRepository.saveSettings(updated)
            Result.success(Unit)
        }
    }
}
