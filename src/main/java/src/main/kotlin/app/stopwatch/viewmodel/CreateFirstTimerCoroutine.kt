package app.stopwatch.viewmodel

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment

/**
 * Collection never completes on its own, so this suspends until the calling scope is cancelled.
 */
private suspend fun createFirstTimerCoroutine(viewModel: StopwatchViewModel, fragment: StopwatchFragment) {
    viewModel.stopwatchSnapshot.collect(firstTimerCollector(fragment, 2))
}
