/*
 * Suspends while collecting the view model's state into a PomodoroInitialCollector built with
 * argument 0, until the flow ends or the coroutine is cancelled.
 */
package pomodoro.initial

import com.elriro.stopwatch.feature.pomodoro.initial.PomodoroInitialFragment

class PomodoroInitialObserver(val fragment: PomodoroInitialFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(PomodoroInitialCollector(fragment, 0))
    }
}
