/*
 * Records a finished timer in history and then logs a timer_finished analytics event. It loads the
 * timer by id, looks up any favorite linked to it, and then writes the history entry.
 */
package app.timer.coroutines

import app.storage.TimersLocalDataSource
import app.explore.FavoriteLocalDataSource
import com.elriro.stopwatch.core.timer.TimerService
import analytics2.AnalyticsParams

class TimerFinishHandler(
    private val service: TimerService,
    private val id: Int,
) {
    suspend fun run() {
        // The cast throws unless timersDataSource is a TimersLocalDataSource.
        val timer = (service.timersDataSource as TimersLocalDataSource).getTimer(id)

        // Takes the first favorite whose timerId matches, and falls back to 0 when none does.
        val favoriteId = (service.favoriteDataSource as FavoriteLocalDataSource).getAll()
            .firstOrNull { fav -> fav.timerId == timer.id }
            ?.id
            ?: 0
            
        service.historyDataSource
            .addHistory(
                timer.title,
                timer.durationMillis,
                timer.scheduleAt,
                timer.state.name,
                timer.timerType.name,
                timer.timePassedMillis,
                timer.lastCalculationTimestamp,
                favoriteId,
                timer.createdAt,
            )

        service.logEventUseCase
            .logEvent(
                AnalyticsParams(
                    "timer_finished",
                    null,
                ),
            )
    }
}
