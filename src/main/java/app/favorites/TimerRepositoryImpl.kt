package app.favorites

import app.domain.TimerRepository
import app.errors.DataSourceException
import app.explore.ExploreItemsProvider
import app.mapping.mapToTimerActivityState
import app.model.TimerItem
import app.storage.LapRepository
import app.storage.TimersLocalDataSource
import com.bumptech.glide.d_2
import com.elriro.stopwatch.core.model.timer.Timer
import com.elriro.stopwatch.core.model.timer.TimerType

/**
 * Serves timers from the local timer source; lap data is touched only when the timer involved is a
 * stopwatch. Every member requires timersDataSource to be a TimersLocalDataSource, or the cast
 * throws.
 */
class TimerRepositoryImpl(
    private val timersDataSource: ExploreItemsProvider,
    private val lapsDataSource: LapRepository,
) : TimerRepository {

    /**
     * The same explore ids are passed to every mapping, so items built by different methods are
     * marked the same way.
     */
    val exploreItemIds = listOf(
        ExploreItemsProvider.exerciseId,
        ExploreItemsProvider.studyId,
        ExploreItemsProvider.meditateId
    )

    override suspend fun loadTimer(
        timerId: Long,
        timerTypeId: String?,
        name: String?,
        isDefaultTimer: Boolean,
        isCustomTimer: Boolean,
    ): Result<TimerItem> {
        return try {
            // A null type id falls back to the source's default type before fetching.
            val fetchedTimer: Timer =
                (timersDataSource as TimersLocalDataSource).fetchTimer(
                    timerId = timerId,
                    timerTypeId = timerTypeId ?: timersDataSource.fetchDefaultTypeId(),
                    isDefaultTimer = isDefaultTimer,
                    isCustomTimer = isCustomTimer,
                )

            Result.success(fetchedTimer.mapToTimerActivityState(exploreItemIds))
        } catch (e: DataSourceException) {
            d_2.q("TimerRepositoryImpl", e)
            Result.failure(e)
        }
    }

    override suspend fun createTimer(
        timerId: Int,
        createdAtMillis: Long,
        timerTypeId: String?,
        name: String?,
        isDefaultTimer: Boolean,
    ): Result<TimerItem> {
        return try {
            Result.success(
                (timersDataSource as TimersLocalDataSource)
                    .buildTimer(
                        timerId = timerId,
                        createdAtMillis = createdAtMillis,
                        timerTypeId = timerTypeId ?: timersDataSource.fetchDefaultTypeId(),
                        isDefaultTimer = isDefaultTimer,
                    )
                    .mapToTimerActivityState(exploreItemIds)
            )
        } catch (e: DataSourceException) {
            d_2.q("TimerRepositoryImpl", e)
            Result.failure(e)
        }
    }

    override fun getAllTimers(): List<TimerItem> {
        // Copies the list before mapping, so the result does not follow later changes to the
        // source.
        return (timersDataSource as TimersLocalDataSource).timers.toList().map { timer ->
            timer.mapToTimerActivityState(exploreItemIds)
        }
    }

    override fun hasTimer(timerId: Int): Boolean {
        return (timersDataSource as TimersLocalDataSource).timers
            .firstOrNull { it.id == timerId } != null
    }

    override suspend fun resetTimer(timerId: Int): Result<Timer> {
        return try {
            val timerType = (timersDataSource as TimersLocalDataSource).findTimer(timerId)
                .timerType

            // Laps belong only to stopwatches, so the lap cache is refreshed only for them, and
            // before the reset runs.
            if (timerType == TimerType.Stopwatch) {
                lapsDataSource.refreshCache()
            }

            Result.success(timersDataSource.resetTimerInSource(timerId))
        } catch (e: DataSourceException) {
            d_2.q("TimerRepositoryImpl", e)
            Result.failure(e)
        }
    }


    override suspend fun clearAll() {
        (timersDataSource as TimersLocalDataSource).deleteAll()
    }

    override suspend fun discardRunningTimer(): Result<Unit> {
        return try {
            // With no running timer nothing is discarded, yet the result is still success.
            val selectedTimer = (timersDataSource as TimersLocalDataSource)
                .runningTimer
                ?.timer

            if (selectedTimer != null) {
                // Laps are flushed before the discard, while the running stopwatch still exists.
                if (selectedTimer.timerType == TimerType.Stopwatch) {
                    lapsDataSource.flushLaps()
                }

                timersDataSource.discardRunning()
            }
            Result.success(Unit)
        } catch (e: DataSourceException) {
            d_2.q("TimerRepositoryImpl", e)
            Result.failure(e)
        }
    }
}
