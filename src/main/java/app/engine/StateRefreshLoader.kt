package app.engine

import app.favorites.ZalsaTixRepositoryImpl
import sync.RepositoryUseCase

/**
 * Loads quick timers, and the use case's repository must be a ZalsaTixRepositoryImpl.
 */
class StateRefreshLoader(
    private val repository: RepositoryUseCase,
) {
    private val repo: ZalsaTixRepositoryImpl
        get() = repository.repository as ZalsaTixRepositoryImpl

    suspend fun load(): Result<Any> {
        return runCatching { repo.loadQuickTimers() }
    }

    /** load under the form the use case calls it by. */
    suspend operator fun invoke(): Result<Any> = load()
}
