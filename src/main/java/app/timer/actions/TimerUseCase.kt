/*
 * Runs the timer screen's create, pause, delete and lookup calls against the local data source on
 * the IO dispatcher. Each call is wrapped so that an exception returns as a failed Result instead
 * of propagating.
 */
package app.timer.actions

import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import app.favorites.TimerRepositoryImpl
import app.storage.TimersLocalDataSource
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Timer actions over the timers repository: start a new timer, pause one ("resetTimer", the body
 * of PauseTimerSuspend), delete one ("saveTimer", the body of CreateTimerAction) and ask whether a
 * timer exists (the body of IsTimerRunningSuspend). The kind only tells the injected copies apart.
 */
class TimerUseCase(
    private val dispatchersProvider: DispatchersProvider,
    @JvmField val timers: TimerRepository,
    private val kind: Int,
) {
    /**
     * Callers that give no kind get 0.
     */
    constructor(dispatchersProvider: DispatchersProvider, timers: TimerRepository) : this(dispatchersProvider, timers, 0)

    private val dataSource: TimersLocalDataSource
        get() = (timers as TimerRepositoryImpl).timersDataSource as TimersLocalDataSource

    /**
     * A missing title is filled in by nextTimerTitle. Seconds become milliseconds as a Long, so 45
     * gives 45000.
     */
    suspend fun startTimer(params: NewTimerParams): Result<RunningTimerItem> = withContext(dispatchersProvider.IO) {
        runCatching {
            val source = dataSource
            val timer = source.createTimer(
                params.durationSeconds * 1000L,
                params.title ?: source.nextTimerTitle(),
                false,
                params.startImmediately,
            )
            RunningTimerItem(
                timer.id, timer.title, timer.state, timer.timePassedMillis, timer.durationMillis,
                timer.scheduleAt - System.currentTimeMillis(), 0, 0, timer.timerType,
                false, timer.isNotified, timer.isFavorite, timer.createdAt
            )
        }
    }

    /**
     * Any exception from getTimer or pause becomes a failed Result.
     */
    suspend fun resetTimer(params: TimerIdParams2): Result<Unit> = withContext(dispatchersProvider.IO) {
        runCatching {
            val source = dataSource
            // The pause is applied in memory first, then saved in the data source's own scope.
            source.getTimer(params.id).pause()
            // The save is launched, not awaited. The Result reports success before the save
            // finishes, and a failing save does not change it.
            source.launch { source.saveTimers() }
            Unit
        }
    }

    /**
     * The call returns Unit, so success means only that deleteTimer did not throw.
     */
    suspend fun saveTimer(params: TimerIdParams): Result<Unit> = withContext(dispatchersProvider.IO) {
        runCatching {
            dataSource.deleteTimer(params.id)
            Unit
        }
    }

    /**
     * The Boolean is hasTimer's answer for the id. A repository of another type gives a failed
     * Result through the cast.
     */
    suspend fun stopTimer(params: TimerIdParamsCopy): Result<Boolean> = withContext(dispatchersProvider.IO) {
        runCatching { (timers as TimerRepositoryImpl).hasTimer(params.id) }
    }
}
