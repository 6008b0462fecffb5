package app.settings2

import app.dispatch2.DispatchersProvider
import app.favorites.SettingsRepository
import com.elriro.stopwatch.core.model.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads settings from repository.
 */
class SettingsLoader(
    private val dispatchersProvider: DispatchersProvider,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Loads settings from repository on IO thread.
     */
    suspend fun loadSettings(): Result<Settings> {
        // Runs on Dispatchers.IO, not the injected provider. An exception from getSettings
        // propagates to the caller instead of becoming a failed Result.
        return withContext(Dispatchers.IO) {
            Result.success(settingsRepository.getSettings())
        }
    }

    /** loadSettings under the name the application's start calls it by. */
    suspend fun invoke(): Result<Settings> = loadSettings()
}
