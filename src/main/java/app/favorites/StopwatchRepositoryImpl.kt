/*
 * Adapts the lap and timer local data sources to WatchRepository and returns each outcome as a
 * Result. Every method catches only DataSourceException, logs it under the class tag and returns
 * it as a failure. Any other exception passes to the caller.
 */
package app.favorites

import app.domain.WatchRepository
import app.error.DataSourceException
import app.storage.TimersLocalDataSource
import app.storage.LapRepository
import android.util.Log
import app.mapping.toRunningStopwatchItem
import com.elriro.stopwatch.core.model.RunningStopwatchItem

class StopwatchRepositoryImpl(
    @JvmField val timersDataSource: TimersLocalDataSource,
    @JvmField val lapsDataSource: LapRepository
) : WatchRepository {

    override suspend fun addTimer(
        timerId: Long,
        exerciseId: Long
    ): Result<Unit> {
        return try {
            lapsDataSource.insertLap(timerId, exerciseId)
            Result.success(Unit)
        } catch (e: DataSourceException) {
            Log.e("StopwatchRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }

    override suspend fun resetStopwatch(): Result<Unit> {
        return try {
            // Laps are cleared before the timer is reset, so a failure in clearLaps skips
            // resetTimer and is returned as the failure.
            lapsDataSource.clearLaps()
            timersDataSource.resetTimer(3)
            Result.success(Unit)
        } catch (e: DataSourceException) {
            Log.e("StopwatchRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }

    override fun observeRunning(running: Boolean): Result<RunningStopwatchItem> {
        return try {
            // This method does not suspend, so startStopwatch and the mapping run directly in the
            // caller. A mapping error other than DataSourceException is not caught here.
            Result.success(timersDataSource.startStopwatch(running).toRunningStopwatchItem())
        } catch (e: DataSourceException) {
            Log.e("StopwatchRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }
}
