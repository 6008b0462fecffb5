/*
 * Starts a timer from a stored favourite and links the two in one call on the IO dispatcher. The
 * favourite is read, a timer is added through the local data source, and the favourite is written
 * back with the new timer's id. Each step runs only after the one before it succeeds, and any
 * exception becomes a failed Result instead of reaching the caller.
 */
package app.timer.actions

import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import app.favorites.FavoritesRepositoryImpl
import app.favorites.TimerRepositoryImpl
import app.storage.TimersLocalDataSource
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.withContext

/**
 * Starts the timer of a favourite: the favourite params.id runs as timer id + 3 (the ids that
 * TimersLocalDataSource.nextAvailableId keeps free for favourites), and the favourite is linked to
 * it. A timer already running for the favourite gives a failed Result (DuplicateTimerException).
 */
class FavoritesUseCase(
    private val dispatchersProvider: DispatchersProvider,
    @JvmField val timers: TimerRepository,
    private val favoritesRepository: FavoritesRepositoryImpl,
) {
    /**
     * Example: favourite 2 lasting 90 s becomes timer 5 lasting 90000 ms.
     */
    suspend fun getFavoriteTimer(params: IdStartParamsCopy): Result<RunningTimerItem> = withContext(dispatchersProvider.IO) {
        runCatching {
            val favorite = favoritesRepository.getFavorite(params.id)
            // If the repository is not a TimerRepositoryImpl, or the source is not a
            // TimersLocalDataSource, the cast throws ClassCastException, which runCatching returns
            // as a failure.
            val source = (timers as TimerRepositoryImpl).timersDataSource as TimersLocalDataSource
            // Favourites keep their duration in seconds (the add dialog and Home's row read it so); timers
            // run in milliseconds.
            val timer = source.addTimer(favorite.id + 3, favorite.name, favorite.duration * 1000, params.startImmediately)
            timer.isFavorite = true
            // The favourite's fields go back unchanged with timer.id added. If this write fails,
            // getOrThrow fails the whole call, but the timer added above stays.
            favoritesRepository.removeFavorite(
                favorite.id,
                favorite.duration,
                favorite.name,
                favorite.category,
                favorite.color.value,
                favorite.colorString,
                timer.id,
                favorite.timerType.name
            ).getOrThrow()
            RunningTimerItem(
                timer.id, timer.title, timer.state, timer.timePassedMillis, timer.durationMillis,
                timer.scheduleAt - System.currentTimeMillis(), 0, 0, timer.timerType,
                false, timer.isNotified, timer.isFavorite, timer.createdAt
            )
        }
    }
}
