/*
 * Sends a save-lap navigation event built from the current snapshot and the running stopwatch's
 * elapsed milliseconds, then finishes the lap request.
 */
package app.stopwatch.viewmodel

import kotlinx.coroutines.flow.first
import commands.NavigateToPomodoroTimer

internal suspend fun StopwatchViewModel.saveLapTimeCoroutine() {
    val previousStopwatchSnapshot = stopwatchSnapshot.value
    // A zero snapshot sends no event but still finishes the request.
    if (previousStopwatchSnapshot == 0L) {
        finishLapRequest()
        return
    }

    val previousRunningStopwatchItem = runningStopwatchFlow.first()
    val lapRequest = StopwatchDefaults.DEFAULTS.createSaveLapParams(
        previousStopwatchSnapshot,
        previousRunningStopwatchItem.timePassedMilli,
    )
    sendEvent(NavigateToPomodoroTimer(lapRequest))
    finishLapRequest()
}
