/*
 * Wraps a local timer data source behind TimerRepository and turns stored Timer objects into
 * RunningTimerItem values through mapToTimerActivityState with the three explore ids. Every member
 * casts timersDataSource to TimersLocalDataSource, so any other ExploreItemsProvider fails with
 * ClassCastException. The four Result-returning methods catch DataSourceException, log it and
 * return Result.failure; getAllTimers, hasTimer and clearAll let errors reach the caller. Reset
 * and discard work on lapsDataSource first when the timer is a stopwatch, before the timer source
 * changes.
 */
package app.favorites

import app.domain.TimerRepository
import app.error.DataSourceException
import app.explore.ExploreItemIds
import app.explore.ExploreItemsProvider
import app.mapping.mapToTimerActivityState
import com.elriro.stopwatch.core.model.RunningTimerItem as TimerItem
import app.storage.LapRepository
import app.storage.TimersLocalDataSource
import android.util.Log
import com.elriro.stopwatch.core.model.timer.Timer
import com.elriro.stopwatch.core.model.timer.TimerType

class TimerRepositoryImpl(
    @JvmField val timersDataSource: ExploreItemsProvider,
    private val lapsDataSource: LapRepository,
) : TimerRepository {

    /**
     * Passed to every mapping call, so each item is mapped against the same ids in the order
     * exercise, study, meditate.
     */
    val exploreItemIds = listOf(
        ExploreItemIds.exerciseId,
        ExploreItemIds.studyId,
        ExploreItemIds.meditateId
    )

    override suspend fun loadTimer(
        timerId: Long,
        timerTypeId: String?,
        name: String?,
        isDefaultTimer: Boolean,
        isCustomTimer: Boolean,
    ): Result<TimerItem> {
        return try {
            // A null timerTypeId falls back to the source's default type id before the fetch.
            val fetchedTimer: Timer =
                (timersDataSource as TimersLocalDataSource).fetchTimer(
                    timerId = timerId,
                    timerTypeId = timerTypeId ?: timersDataSource.fetchDefaultTypeId(),
                    isDefaultTimer = isDefaultTimer,
                    isCustomTimer = isCustomTimer,
                )

            // Mapping runs inside the try, but only DataSourceException is caught, so other
            // mapping errors propagate.
            Result.success(fetchedTimer.mapToTimerActivityState(exploreItemIds))
        } catch (e: DataSourceException) {
            Log.e("TimerRepositoryImpl", e.message, e)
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
            Log.e("TimerRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }

    override fun getAllTimers(): List<TimerItem> {
        // toList copies the timers before mapping, so the returned list does not track later
        // changes.
        return (timersDataSource as TimersLocalDataSource).timers.toList().map { timer ->
            timer.mapToTimerActivityState(exploreItemIds)
        }
    }

    override fun hasTimer(timerId: Int): Boolean {
        // True when any stored timer has this id; an empty store gives false.
        return (timersDataSource as TimersLocalDataSource).timers
            .firstOrNull { it.id == timerId } != null
    }

    override suspend fun resetTimer(timerId: Int): Result<Timer> {
        return try {
            val timerType = (timersDataSource as TimersLocalDataSource).findTimer(timerId)
                .timerType

            // Cached laps are refreshed only for stopwatches, after findTimer has located the
            // timer and before the source reset.
            if (timerType == TimerType.Stopwatch) {
                lapsDataSource.refreshCache()
            }

            // Unlike load and create, this returns the raw Timer, not a mapped item.
            Result.success(timersDataSource.resetTimerInSource(timerId))
        } catch (e: DataSourceException) {
            Log.e("TimerRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }


    /**
     * No try here, so a DataSourceException from deleteAll reaches the caller.
     */
    override suspend fun clearAll() {
        (timersDataSource as TimersLocalDataSource).deleteAll()
    }

    override suspend fun discardRunningTimer(): Result<Unit> {
        return try {
            // Undoes the last deletion; with no deleted timer nothing happens, yet the result is
            // still success.
            val selectedTimer = (timersDataSource as TimersLocalDataSource)
                .removedTimer
                ?.second

            if (selectedTimer != null) {
                // The stopwatch's cached laps are written back before it is restored.
                if (selectedTimer.timerType == TimerType.Stopwatch) {
                    lapsDataSource.flushLaps()
                }

                timersDataSource.restoreTimer()
            }
            Result.success(Unit)
        } catch (e: DataSourceException) {
            Log.e("TimerRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }
}
