package app.stopwatch.viewmodel

import app.data.repo.ElapsedParams

internal suspend fun saveTimePassedCoroutine(viewModel: StopwatchViewModel) {
    val runningStopWatch = viewModel.runningStopwatch
    // Elapsed time is read before the reset so the saved value is the pre-reset time.
    val time = runningStopWatch?.timePassedMilli ?: 0L
    viewModel.repositoryUseCase.runForKind()
    viewModel.timerHistoryUseCase.saveHistory(ElapsedParams(time))
    viewModel.elapsedTime.value = 0L
    viewModel.pauseRequested = false
}
