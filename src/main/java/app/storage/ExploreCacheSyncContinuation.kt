/*
 * Publishes the repository's current timers on timerEvents, followed by a stopwatch tick.
 */
package app.storage

internal class ExploreCacheSyncContinuation(
    private val repository: TimersLocalDataSource
) {
    suspend fun run() {
        repository.timerEvents.emit(repository.timers)
        repository.emitStopwatchTick()
    }
}
