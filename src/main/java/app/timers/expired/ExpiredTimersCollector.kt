/*
 * Collects the fragment's view-model state flow into a FragmentStateCollector, and invoke suspends
 * while that collection runs.
 */
package app.timers.expired

import com.elriro.stopwatch.feature.expired.timers.ExpiredTimersDialogFragment

class ExpiredTimersCollector(
    private val fragment: ExpiredTimersDialogFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.stateFlow.collect(
            FragmentStateCollector(fragment)
        )
    }
}
