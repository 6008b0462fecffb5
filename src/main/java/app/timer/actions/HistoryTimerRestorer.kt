package app.timer.actions

import app.favorites.HistoryRepository
import app.dispatchers.DispatchersProvider
import app.timer.repository.TimerRepository
import app.timer.repository.WatchRepository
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
    suspend fun restoreTimer(item: HistoryTimerItem, isAutoStart: Boolean): Result<Unit> {
        return withContext(dispatchersProvider.io){
            restoreTimerBlock(this,item, isAutoStart)
        }
    }

    suspend fun restoreStopwatch(isAutoStart: Boolean): Result<Unit> {
        return withContext(dispatchersProvider.io){
            restoreStopwatchBlock(this, isAutoStart)
        }
    }

    /**
     * Any history type other than "Stopwatch" is restored as a timer. The comparison is exact and
     * case-sensitive.
     */
    suspend fun loadHistory(params: StartParams): Result<Unit> {
        return withContext(dispatchersProvider.default){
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
}
