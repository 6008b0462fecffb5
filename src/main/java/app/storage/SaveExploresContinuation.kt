/*
 * Emits the repository's current timers to timerEvents, with no stopwatch tick.
 */
package app.storage

internal class SaveExploresContinuation(
    private val repository: TimersLocalDataSource
) {
    suspend fun run() {
        repository.timerEvents.emit(repository.timers)
    }
}
