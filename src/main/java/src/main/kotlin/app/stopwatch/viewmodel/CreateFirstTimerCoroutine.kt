/*
 * Collects the view model's stopwatch snapshot flow with the collector firstTimerCollector builds
 * for the fragment and the value 2; CreateFirstTimerCoroutine runs this as its LaunchBlock body
 * and stays suspended while collection lasts.
 */
package app.stopwatch.viewmodel

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment

private suspend fun createFirstTimerCoroutine(viewModel: StopwatchViewModel, fragment: StopwatchFragment) {
    viewModel.stopwatchSnapshot.collect(firstTimerCollector(fragment, 2))
}

/** The goal's observer that StopwatchLaunchContinuation launches beside the other two. */
class CreateFirstTimerCoroutine(private val fragment: StopwatchFragment, private val viewModel: StopwatchViewModel, completion: kotlin.coroutines.Continuation<*>?) : coroutines.context.LaunchBlock() {
    override suspend fun execute() = createFirstTimerCoroutine(viewModel, fragment)
}
