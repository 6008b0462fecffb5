package app.settings2

import app.dispatch2.DispatchersProvider
import app.favorites.SettingsRepository
import kotlinx.coroutines.withContext

/**
 * Updates individual setting fields.
 */
class SettingsUpdater(
    private val dispatchersProvider: DispatchersProvider,
    private val settingsRepository: SettingsRepository,
    /** 0: the updater of timerCountdownDialogShown (updateSettings), 1: of timerCountdownOn (applySettings). */
    val kind: Int,
) {

    /**
     * Turns timerCountdownDialogShown on and saves the settings.
     */
    @JvmName("updateSettings")
    suspend fun updateSettings(change: Any?): Result<Unit> {
        // The change argument is not read. timerCountdownDialogShown is always set to true, and the
        // read-modify-write runs on the main dispatcher.
        return withContext(dispatchersProvider.main) {
            val settings = settingsRepository.getSettings()
            val updated = settings.copy(timerCountdownDialogShown = true)
            settingsRepository.saveSettings(updated)
            Result.success(Unit)
        }
    }

    /**
     * Sets timerCountdownOn from the change and saves the settings.
     */
    @JvmName("applySettings")
    suspend fun applySettings(change: EnabledParams): Result<Unit> {
        // Reads then writes the whole Settings object, so concurrent updates can overwrite each
        // other. Only timerCountdownOn changes, and exceptions propagate rather than producing a
        // failed Result.
        return withContext(dispatchersProvider.main) {
            val settings = settingsRepository.getSettings()
            val updated = settings.copy(timerCountdownOn = change.enabled)
            settingsRepository.saveSettings(updated)
            Result.success(Unit)
        }
    }
}
