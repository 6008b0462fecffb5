/*
 * Archives the timers whose state is Finished. Each one is reset through the timer repository, and
 * its favorite entry, if there is one, is removed. A history record is then written from the reset
 * timer, carrying the removed favorite's id, or 0 when there was none. processFinishedTimers
 * collects the finished ids and archives them one by one on the Default dispatcher, and
 * archiveTimerById can also be called alone for one id.
 */
package app.timer.actions

import app.favorites.FavoritesRepositoryImpl
import app.favorites.HistoryRepository
import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import com.elriro.stopwatch.core.model.timer.TimerState
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TimerActions@Inject constructor(
    private val timerRepository: TimerRepository,                   // 1. Operasi DB Timer
    private val favoriteRepository: FavoritesRepositoryImpl,     // 2. Operasi DB Favorit
    private val historyRepository: HistoryRepository,                 // 3. Operasi DB Riwayat
    private val dispatchersProvider: DispatchersProvider      // 4. Otot Thread (Dispatchers)
)  {

     suspend fun processFinishedTimers(): Result<Unit> {
        return withContext(kotlinx.coroutines.Dispatchers.Default) {
            // The ids are gathered before any reset, so the resets done in the loop don't change
            // which timers are visited.
            val finishedIds = timerRepository.getAllTimers()
                .filter { it.state == TimerState.Finished }
                .map { it.id }
            // Ids are archived in order, and an exception from one call leaves the block and skips
            // the ids after it.
            for(i in finishedIds) {
                archiveTimerById(i)
            }
            Result.success(Unit)
        }
    }

    suspend fun archiveTimerById(id: Int) {
        // A failed or null reset ends the call here, so no favorite is removed and no history is
        // recorded.
        val resetTimer = timerRepository.resetTimer(id).getOrNull() ?: return

        val favoriteTimer = favoriteRepository.getFavoriteByTimerId(resetTimer.id).getOrNull()
        var favoriteId = 0

        if (favoriteTimer != null) {
            favoriteId = favoriteTimer.id
            favoriteRepository.removeFavorite(
                favoriteTimer.id,
                favoriteTimer.duration,
                favoriteTimer.name,
                favoriteTimer.category,
                favoriteTimer.color.value,
                favoriteTimer.colorString,
                -1,
                favoriteTimer.timerType.name
            )
        }

        // The record is built from the timer that resetTimer returned, with favoriteId still 0
        // when no favorite was found.
        historyRepository.addHistory(
            resetTimer.title,
            resetTimer.durationMillis,
            resetTimer.scheduleAt,
            resetTimer.state.name,
            resetTimer.timerType.name,
            resetTimer.timePassedMillis,
            resetTimer.lastCalculationTimestamp,
            favoriteId,
            resetTimer.createdAt
        )
    }

}
