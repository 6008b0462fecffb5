/*
 * Collects the fragment view model's resultState with a FragmentStateCollector built from this
 * fragment and 6; invoke stays suspended for as long as collection runs.
 */
package pomodoro2

import pomodoro.screen.FragmentStateCollector
import com.elriro.stopwatch.feature.pomodoro.result.PomodoroResultFragment

class PomodoroResultLoader(private val fragment: PomodoroResultFragment) {
    suspend operator fun invoke() {
        return fragment.viewModel.resultState.collect(FragmentStateCollector(fragment, 6))
    }
}
