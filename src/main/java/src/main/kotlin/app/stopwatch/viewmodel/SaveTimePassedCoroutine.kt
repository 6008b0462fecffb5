package app.stopwatch.viewmodel

import app.data.repo.ElapsedParams

private suspend fun saveTimePassedCoroutine(viewModel: StopwatchViewModel) {
    val runningStopWatch = viewModel.runningStopwatch
    // Elapsed time is read before the reset so the saved value is the pre-reset time.
    val time = runningStopWatch?.timePassedMilli ?: 0L
    viewModel.resetStopwatch.perform()
    viewModel.saveElapsedTime.execute(ElapsedParams(time))
    viewModel.stopwatchSnapshot.value = 0L
    viewModel.completeReset()
}

/** The view model's launchPauseCheck runs this as `SaveTimePassedCoroutine(viewModel)()`. */
internal class SaveTimePassedCoroutine(private val viewModel: StopwatchViewModel) {
    suspend operator fun invoke() = saveTimePassedCoroutine(viewModel)
}

/** The reset button's first job (ButtonClickListener 1): the stopwatch reset into the history. */
class ResetTimerJob(private val viewModel: StopwatchViewModel, completion: kotlin.coroutines.Continuation<*>?) : coroutines.context.LaunchBlock() {
    override suspend fun execute() = saveTimePassedCoroutine(viewModel)
}
