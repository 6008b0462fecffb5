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
