package app.engine

import app.data.DataLoader
import app.favorites.ZalsaTixRepositoryImpl

/**
 * Loads through the repository of the given data loader, which must be a ZalsaTixRepositoryImpl.
 */
class DelayedTickLoader(
    private val dataSource: DataLoader,
    private val request: TimerKeyRequest
) {
    /**
     * Throws ClassCastException if the loader holds any other repository type.
     */
    private val repo: ZalsaTixRepositoryImpl
        get() = dataSource.repository as ZalsaTixRepositoryImpl

    suspend fun load(): Result<Any> {
        return runCatching { repo.waitForDuration(request.timerKey) }
    }
}
