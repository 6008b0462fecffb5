/*
 * Resets a timer, moves it to history and cancels its notification. notifyTimerChanged resets the
 * timer on the IO dispatcher. When the reset yields a timer, archiveTimer removes its favorite
 * entry, if any, and adds a history record with that favorite's id, or 0 otherwise.
 */
package app.timer.actions

import callbacks.TimerNotification
import app.dispatch2.DispatchersProvider
import app.favorites.FavoritesRepositoryImpl
import app.favorites.HistoryRepository
import app.domain.TimerRepository
import com.elriro.stopwatch.core.model.timer.Timer
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TimerArchiver@Inject
constructor(
    private val dispatchersProvider : DispatchersProvider,
    private val timerRepository: TimerRepository,
    private val historyRepository: HistoryRepository,
    private val favoriteRepository: FavoritesRepositoryImpl,
    private val timerNotification: TimerNotification
) {
    suspend fun archiveTimer(resetTimer: Timer): Result<Unit> {
        val resetId = resetTimer.id

        val favoriteTimer = favoriteRepository.getFavoriteByTimerId(resetId).getOrNull()
        // Stays 0 when the timer has no favorite entry, and this value is written into the history
        // record.
        var favoriteId = 0

        if (favoriteTimer != null){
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

        // Only addHistory is wrapped, so an exception from removeFavorite is thrown rather than
        // returned as a failed Result.
        return runCatching { historyRepository.addHistory(
            resetTimer.title,
            resetTimer.durationMillis,
            resetTimer.scheduleAt,
            resetTimer.state.name,
            resetTimer.timerType.name,
            resetTimer.timePassedMillis,
            resetTimer.lastCalculationTimestamp,
            favoriteId,
            resetTimer.createdAt
        ) }
    }

    suspend fun notifyTimerChanged(params: TimerIdParamsAlt): Result<Unit> {
        val result = withContext(dispatchersProvider.IO) {
            val resetItem = timerRepository.resetTimer(params.id).getOrNull()
            if (resetItem != null) {
                // The Result of archiveTimer is not checked, so a failed history write still leads
                // to the success below.
                archiveTimer(resetItem)
            }
            Result.success(Unit)
        }

        // The block always yields success, so the notification is cancelled whenever the block
        // returns, even if the reset gave no timer; a thrown exception skips the cancel.
        if (result.isSuccess) {
            timerNotification.cancelNotification(params.id)
        }
        return result
    }
}
