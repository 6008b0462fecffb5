/*
 * Mirrors the view model's state into the fragment's time display for as long as collection runs.
 */
package app.pomodoro2

import com.elriro.stopwatch.feature.pomodoro.timer.start.PomodoroStartTimerFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the remaining duration for PomodoroStartTimerFragment and shows it.
 */
internal class PomodoroStartCoroutine(
    private val fragment: PomodoroStartTimerFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // The call suspends here until the flow completes or the coroutine is cancelled.
        viewModel.state.collect { value ->
            fragment.updateTimeDisplay(value)
        }
    }
}
