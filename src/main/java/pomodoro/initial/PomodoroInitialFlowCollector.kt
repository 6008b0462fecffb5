/*
 * Suspends while collecting the view model's event flow into a PomodoroInitialCollector built with
 * argument 1, until the flow ends or the coroutine is cancelled.
 */
package pomodoro.initial

import com.elriro.stopwatch.feature.pomodoro.initial.PomodoroInitialFragment

class PomodoroInitialFlowCollector(val fragment: PomodoroInitialFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.eventFlow.collect(PomodoroInitialCollector(fragment, 1))
    }
}
