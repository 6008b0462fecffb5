package app.pomodoro2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value of the source flow to the given collector.
 */
internal class PomodoroFlowCollector(
    private val source: Flow<Int>
) {
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        // Values reach the collector in source order, one emit at a time.
        source.collect { value -> collector.emit(value) }
    }
}
