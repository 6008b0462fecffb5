/*
 * Emits the repository's current timers to timerEvents, then emits a stopwatch tick.
 */
package app.storage

internal class ExploreCacheRefreshContinuation(
    private val repository: TimersLocalDataSource
) {
    suspend fun run() {
        repository.timerEvents.emit(repository.timers)
        repository.emitStopwatchTick()
    }
}
