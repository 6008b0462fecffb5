package app.stopwatch.viewmodel

import app.data.repo.TimeRangeParams

private suspend fun updateLapStateCoroutine(viewModel: StopwatchViewModel) {
    // Missing lap or stopwatch falls back to zero, so the range may start at zero.
    val params = TimeRangeParams(
        viewModel.lastLap?.endTime ?: 0L,
        viewModel.runningStopwatch?.timePassedMilli ?: 0L
    )
    viewModel.lapStateUpdater.update(params)
}
