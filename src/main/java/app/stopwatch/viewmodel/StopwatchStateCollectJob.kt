/*
 * Collects the timers flow into a mode-0 StopwatchStateCollector; the flow's onEach also stores
 * each item as runningStopwatch.
 */
package app.stopwatch.viewmodel

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment

class StopwatchStateCollectJob(
    private val viewModel: StopwatchViewModel,
    private val fragment: StopwatchFragment
) {

    suspend operator fun invoke() {
        with(viewModel) {
            timersState.collect(StopwatchStateCollector(fragment, 0))
        }
    }
}
