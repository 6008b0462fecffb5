/*
 * Wraps a downstream collector: mode 0 maps each value as one Timer, and any other mode maps a
 * list of Timers, both using the repository's explore item ids.
 */
package app.favorites

import app.mapping.mapToTimerActivityState
import com.elriro.stopwatch.core.model.timer.Timer
import kotlinx.coroutines.flow.FlowCollector

class TimerItemMapper(
    private val collector: FlowCollector<Any?>,
    private val repository: TimerRepositoryImpl,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Maps a single timer
            0 -> collector.emit((value as Timer).mapToTimerActivityState(repository.exploreItemIds))
            // Maps a list of timers
            else -> {
                val typedList = (value as List<Timer>).toList().map { timer ->
                    timer.mapToTimerActivityState(repository.exploreItemIds)
                }
                // The whole mapped list goes downstream as a single value.
                collector.emit(typedList)
            }
        }
    }
}
