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

/** The lap button (ButtonClickListener 0): a lap from the last lap's end to the time now. */
class AddLapJob(private val viewModel: StopwatchViewModel, completion: kotlin.coroutines.Continuation<*>?) : coroutines.context.LaunchBlock() {
    override suspend fun execute() = updateLapStateCoroutine(viewModel)
}
