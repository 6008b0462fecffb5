/*
 * Collects the fragment's running-state flow and passes each value to a new FragmentStateCollector
 * built with that fragment and 5.
 */
package pomodoro

import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment
import pomodoro.screen.FragmentStateCollector

class PomodoroFlowCollector(
    private val fragment: PomodoroFragment
) {

    suspend fun collect() {
        with(fragment) {
            viewModel.isRunningFlow
                .collect {
                    FragmentStateCollector(fragment, 5).emit(it)
                }
        }
    }
}
