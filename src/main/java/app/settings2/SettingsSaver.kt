package app.settings2

import app.dispatch2.DispatchersProvider
import app.favorites.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves settings to repository.
 */
class SettingsSaver(
    private val dispatchersProvider: DispatchersProvider,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Saves settings through repository on IO thread.
     */
    suspend fun saveSettings(request: SaveSettingsRequest): Result<Unit> {
        // Runs on Dispatchers.IO, not the injected provider. A throwing saveSettings escapes the
        // call, so Result.success is returned only after the save completes.
        return withContext(Dispatchers.IO) {
            settingsRepository.saveSettings(request.settings)
            Result.success(Unit)
        }
    }

    /** saveSettings under the name the application's start calls it by. */
    suspend fun invoke(request: SaveSettingsRequest): Result<Unit> = saveSettings(request)
}
