package app.timer.actions

import app.favorites.HistoryRepository
import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import app.domain.WatchRepository
import app.favorites.TimerRepositoryImpl
import app.favorites.toDomain
import app.favorites.toHistoryItem
import app.storage.TimersLocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.mapping.mapToTimerActivityState
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.model.timer.TimerType
import com.elriro.stopwatch.core.model.HistoryTimerItem
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HistoryTimerRestorer @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val historyRepository: HistoryRepository,
    private val timerRepository: TimerRepository,
    private val watchRepository: WatchRepository
) {
    /**
     * Runs on the io dispatcher. The work is done by restoreTimerBlock.
     */
    suspend fun restoreTimer(item: HistoryTimerItem, isAutoStart: Boolean): Result<RunningTimerItem> {
        return withContext(dispatchersProvider.IO){
            restoreTimerBlock(this,item, isAutoStart)
        }
    }

    suspend fun restoreStopwatch(isAutoStart: Boolean): Result<RunningTimerItem> {
        return withContext(dispatchersProvider.IO){
            restoreStopwatchBlock(this, isAutoStart)
        }
    }

    /**
     * Any history type other than "Stopwatch" is restored as a timer. The comparison is exact and
     * case-sensitive.
     */
    suspend fun loadHistory(params: StartParams): Result<Any> {
        return withContext(Dispatchers.Default){
            // The record is looked up and converted before branching, so a failed lookup stops
            // both restore paths.
            val historyResult = historyRepository.loadById(params.id).toDomain().toHistoryItem()

            if (historyResult.type != "Stopwatch"){
                restoreTimer(historyResult, isAutoStart = params.startImmediately)
            }else{
                restoreStopwatch(isAutoStart = params.startImmediately)
            }
        }
    }
    /**
     * Starts a new timer with the entry's title and duration, at once or after the countdown, and
     * gives it as the item that the history screen opens the timer screen on.
     */
    private suspend fun restoreTimerBlock(scope: CoroutineScope, item: HistoryTimerItem, isAutoStart: Boolean): Result<RunningTimerItem> =
        runCatching {
            val source = (timerRepository as TimerRepositoryImpl).timersDataSource as TimersLocalDataSource
            source.createTimer(item.duration, item.title ?: source.nextTimerTitle(), item.isFavorite(), isAutoStart)
                .mapToTimerActivityState(emptyList())
        }

    /**
     * Starts the stopwatch again, at once or after the countdown, and gives it as the item that
     * the history screen opens the stopwatch screen on (StartStopwatchSuspend's body: state
     * Started, counters at zero, type Stopwatch).
     */
    private fun restoreStopwatchBlock(scope: CoroutineScope, isAutoStart: Boolean): Result<RunningTimerItem> =
        watchRepository.observeRunning(isAutoStart).map {
            RunningTimerItem(it.id, it.title, TimerState.Started, 0L, 0L, 0L, 0, 0, TimerType.Stopwatch, false, false, false, it.createdAt)
        }
}
