/*
 * Adds a timer under an id the caller chooses, on the IO dispatcher, and returns a snapshot of it;
 * any exception comes back as a failed Result.
 */
package app.timer.actions

import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import app.favorites.TimerRepositoryImpl
import app.storage.TimersLocalDataSource
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.withContext

/**
 * Starts a timer under the id the caller gives (a quick timer or an explore item, whose timer
 * keeps the item's id); the countdown before the start is skipped when startImmediately is set.
 */
class TimerSaveUseCase(
    private val dispatchersProvider: DispatchersProvider,
    @JvmField val timers: TimerRepository,
) {
    /**
     * The cast runs on every access. A repository or source of another type throws
     * ClassCastException, which runCatching catches.
     */
    private val dataSource: TimersLocalDataSource
        get() = (timers as TimerRepositoryImpl).timersDataSource as TimersLocalDataSource

    suspend fun saveTimer(params: TimerParams): Result<RunningTimerItem> = withContext(dispatchersProvider.IO) {
        runCatching {
            // Seconds become milliseconds as a Long, so 90 gives 90000 and large values cannot
            // overflow an Int.
            val timer = dataSource.addTimer(
                params.id,
                params.title,
                params.durationSeconds * 1000L,
                params.startImmediately,
            )
            // The time until the scheduled start is scheduleAt minus now. The other two counters
            // start at 0 and the flag at false.
            RunningTimerItem(
                timer.id, timer.title, timer.state, timer.timePassedMillis, timer.durationMillis,
                timer.scheduleAt - System.currentTimeMillis(), 0, 0, timer.timerType,
                false, timer.isNotified, timer.isFavorite, timer.createdAt
            )
        }
    }
}
