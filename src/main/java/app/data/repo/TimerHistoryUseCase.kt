/*
 * Holds the repositories that SaveTimerHistory reads back through this use case, and runs that
 * step on the IO dispatcher; execute is an alias of saveHistory.
 */
package app.data.repo

import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import app.favorites.HistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimerHistoryUseCase(
    val dispatchersProvider: DispatchersProvider,
    val timerRepository: TimerRepository,
    val historyRepository: HistoryRepository
) {
    suspend fun saveHistory(timeElapsed: ElapsedParams): Result<Unit> {
        // Runs on Dispatchers.IO directly, not on a dispatcher taken from dispatchersProvider.
        return withContext(Dispatchers.IO) {
            SaveTimerHistory(this@TimerHistoryUseCase, timeElapsed).run()
        }
    }

    /** saveHistory under the name the stopwatch's reset calls (saveElapsedTime.execute(...)). */
    suspend fun execute(timeElapsed: ElapsedParams): Result<Unit> = saveHistory(timeElapsed)
}
