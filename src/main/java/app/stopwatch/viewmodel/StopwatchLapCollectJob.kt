/*
 * Collects the lap flow into a mode-1 StopwatchStateCollector; the flow's onEach also stores the
 * newest lap as currentLap.
 */
package app.stopwatch.viewmodel

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment

class StopwatchLapCollectJob(
    private val viewModel: StopwatchViewModel,
    private val fragment: StopwatchFragment
) {

    suspend operator fun invoke() {
        with(viewModel) {
            lapsState.collect(StopwatchStateCollector(fragment, 1))
        }
    }
}
