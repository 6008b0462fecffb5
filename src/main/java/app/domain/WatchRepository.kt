/*
 * Declares the stopwatch operations; the two suspend writes report their outcome as Result, and
 * observeRunning returns its Result without suspending.
 */
package app.domain

import com.elriro.stopwatch.core.model.RunningStopwatchItem

/**
 * The stopwatch and its laps; [app.favorites.StopwatchRepositoryImpl] implements it.
 */
interface WatchRepository {
    suspend fun addTimer(timerId: Long, exerciseId: Long): Result<Unit>

    suspend fun resetStopwatch(): Result<Unit>

    fun observeRunning(running: Boolean): Result<RunningStopwatchItem>
}
