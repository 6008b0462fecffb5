package app.favorites

import com.elriro.stopwatch.core.model.timer.Timer
import kotlinx.coroutines.flow.FlowCollector

class TimerItemMapper(
    private val collector: FlowCollector<Any?>,
    private val repository: TimerRepositoryImpl,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Mode 0 expects a single Timer; any other mode expects a list, so a mismatched value fails
     * the cast.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Maps a single timer
            0 -> collector.emit(toRunningTimerItem(value as Timer, repository.typeIds))
            // Maps a list of timers
            else -> {
                val typedList = bg.m_2.x0(value as List<Timer>).map { timer ->
                    toRunningTimerItem(timer, repository.typeIds)
                }
                collector.emit(typedList)
            }
        }
    }
}
