/*
 * Re-emits the repository's current timers to timerEvents and then triggers a stopwatch tick.
 */
package app.storage

internal class ReloadExploresContinuation(
    private val repository: TimersLocalDataSource
) {
    suspend fun run() {
        repository.timerEvents.emit(repository.timers)
        repository.emitStopwatchTick()
    }
}
