/*
 * Resumes or schedules a stored timer on the IO dispatcher, and any exception comes back as a
 * failed Result.
 */
package app.timer.actions

import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import app.favorites.TimerRepositoryImpl
import app.storage.TimersLocalDataSource
import kotlinx.coroutines.withContext

/**
 * Resumes or starts the timer params.id ("removeTimer", the body of StartTimerAction): with the
 * startImmediately flag it runs at once, else it is scheduled behind the 5 s countdown.
 */
class TimerRemoveUseCase(
    private val dispatchersProvider: DispatchersProvider,
    @JvmField val timers: TimerRepository,
) {
    suspend fun removeTimer(params: IdStartParams): Result<Unit> = withContext(dispatchersProvider.IO) {
        // The flag is inverted: startImmediately true passes false to resumeTimer, so there is no
        // countdown, and false passes true.
        runCatching {
            ((timers as TimerRepositoryImpl).timersDataSource as TimersLocalDataSource)
                .resumeTimer(params.id, !params.startImmediately)
        }
    }
}
