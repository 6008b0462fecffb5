package app.favorites

import app.domain.WatchRepository
import app.error.DataSourceException
import app.storage.TimersLocalDataSource
import app.storage.LapRepository
import com.bumptech.glide.d_2

class StopwatchRepositoryImpl(
    private val timersDataSource: TimersLocalDataSource,
    private val lapsDataSource: LapRepository
) : WatchRepository {

    override suspend fun addTimer(
        timerId: Long,
        exerciseId: Long
    ): Result<Unit> {
        return try {
            lapsDataSource.insertLap(timerId, exerciseId)
            Result.success(Unit)
        } catch (e: DataSourceException) {
            d_2.q("StopwatchRepositoryImpl", e)
            Result.failure(e)
        }
    }

    override suspend fun resetStopwatch(): Result<Unit> {
        return try {
            // Laps are cleared before the timer reset, so if clearing throws, the timer is left
            // unreset.
            lapsDataSource.clearLaps()
            timersDataSource.resetTimer(3)
            Result.success(Unit)
        } catch (e: DataSourceException) {
            d_2.q("StopwatchRepositoryImpl", e)
            Result.failure(e)
        }
    }

    /**
     * This is not suspending, so startStopwatch runs on the caller's thread.
     */
    override fun observeRunning(running: Boolean): Result<Float> {
        return try {
            Result.success(pa.e_2.Y(timersDataSource.startStopwatch(running)))
        } catch (e: DataSourceException) {
            d_2.q("StopwatchRepositoryImpl", e)
            Result.failure(e)
        }
    }
}
