/*
 * Collects the state flow of the fragment's view model and passes every emitted value to a
 * FragmentStateCollector built from the fragment and the number 7, suspending while collection
 * runs.
 */
package app.pomodoro

import pomodoro.screen.FragmentStateCollector
import com.elriro.stopwatch.feature.pomodoro.timer.PomodoroTimerFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's state into the fragment's collector.
 */
suspend fun PomodoroTimerFragment.PomodoroTimerFragmentCoroutine(
    scope: CoroutineScope,
) {
    val fragment = this
    val viewModel = fragment.viewModel
    val stateFlow = viewModel.state
    val collector0 = FragmentStateCollector(fragment, 7)
    stateFlow.collect(collector0)
}
