/*
 * Maps an upstream flow lazily: nothing runs until collect is called, and each collector triggers
 * its own upstream collection.
 */
package flowops

import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value mapped by [kind]. Kind 6 (the expired-timers dialog) keeps, of each
 * emitted timer list, the timers that have finished; other kinds pass values on unchanged.
 */
class FlowMapper(
    private val upstream: Flow<Any?>,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                // The unchecked cast requires kind 6 upstream values to be lists of
                // RunningTimerItem. For example, a list holding one running and one finished timer
                // emits a list with only the finished one, and an empty list emits an empty list.
                6 -> collector.emit((value as List<RunningTimerItem>).filter { it.state == TimerState.Finished })
                else -> collector.emit(value)
            }
        }
    }
}
