package app.timer.coroutines

import app.explore.ExploreItemsProvider
import app.explore.FavoriteLocalDataSource
import com.elriro.stopwatch.core.timer.TimerService
import events.LogEvent

class TimerFinishHandler(
    private val service: TimerService,
    private val id: Int,
) {
    suspend fun run() {
        // The cast throws if the data source is not an ExploreItemsProvider, and then no history
        // entry is written.
        val timer = (service.timersDataSource as ExploreItemsProvider).getTimer(id)

        // The first favorite whose timerId matches wins, and 0 is stored when none matches.
        val favoriteId = (service.favoriteDataSource as FavoriteLocalDataSource).getAll()
            .firstOrNull { fav -> fav.timerId == timer.id }
            ?.id
            ?: 0
            
        service.historyDataSource
            .add(
                name = timer.title,
                durationMillis = timer.durationMillis,
                time = timer.scheduleAt,
                state = timer.state.name,
                type = timer.timerType.name,
                timePassedMillis = timer.timePassedMillis,
                lastCalculationTimestamp = timer.lastCalculationTimestamp,
                favoriteId = favoriteId,
                createdAt = timer.createdAt,
            )

        // The event is logged only after the history entry has been added.
        service.logEventUseCase
            .execute(
                LogEvent(
                    "timer_finished",
                    null,
                ),
            )
    }
}
