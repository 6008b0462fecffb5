/*
 * Declares the timer operations the screens call, with suspend writes reporting their outcome
 * through Result. observeTimer is built on getAllTimers by polling it.
 */
package app.domain

import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.Timer
import app.errors.NotFoundException
import app.storage.TimersLocalDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The timers as the screens see them; [app.favorites.TimerRepositoryImpl] serves them from the
 * local timer source.
 */
interface TimerRepository {
    suspend fun loadTimer(
        timerId: Long,
        timerTypeId: String?,
        name: String?,
        isDefaultTimer: Boolean,
        isCustomTimer: Boolean,
    ): Result<RunningTimerItem>

    suspend fun createTimer(
        timerId: Int,
        createdAtMillis: Long,
        timerTypeId: String?,
        name: String?,
        isDefaultTimer: Boolean,
    ): Result<RunningTimerItem>

    fun getAllTimers(): List<RunningTimerItem>

    fun hasTimer(timerId: Int): Boolean

    suspend fun resetTimer(timerId: Int): Result<Timer>

    /**
     * The timer timerId, read again at every tick of the timer source; a timer that is gone ends
     * the flow with NotFoundException.
     */
    fun observeTimer(timerId: Int): Flow<RunningTimerItem> = flow {
        // The loop ends only when the collector stops collecting or no timer with timerId is left,
        // so collection must run in a cancellable scope.
        while (true) {
            emit(getAllTimers().firstOrNull { it.id == timerId } ?: throw NotFoundException("Timer $timerId not found"))
            // The delay comes after emit, so the first value arrives at once and each later one
            // after pollIntervalMillis; the whole list is fetched on every pass.
            delay(TimersLocalDataSource.pollIntervalMillis)
        }
    }

    suspend fun clearAll()

    suspend fun discardRunningTimer(): Result<Unit>
}
