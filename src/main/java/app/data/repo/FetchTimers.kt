package app.data.repo

import app.domain.WatchRepository
import app.favorites.StopwatchRepositoryImpl
import sync.RepositoryUseCase

class FetchTimers(private val timerSource: RepositoryUseCase) {
    /**
     * Both casts must hold, or ClassCastException is thrown before the reset.
     */
    suspend fun run() = (timerSource.repository as WatchRepository as StopwatchRepositoryImpl)
        .resetStopwatch()

    /** run under the form the use case calls it by. */
    suspend operator fun invoke() = run()
}
