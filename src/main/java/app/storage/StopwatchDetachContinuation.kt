package app.storage

import com.elriro.stopwatch.core.model.timer.Stopwatch

internal class StopwatchDetachContinuation(
    private val stopwatch: Stopwatch,
    private val repository: TimersLocalDataSource
) {
    suspend fun run() {
        // Publish a final tick before the stopwatch is cleared
        repository.emitStopwatchTick()
        // The stopwatch stays set until the tick call has returned.
        repository.stopwatch = null
    }
}
