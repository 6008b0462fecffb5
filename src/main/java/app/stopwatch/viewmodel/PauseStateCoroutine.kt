/*
 * For timer 3, a paused stopwatch goes to removeTimer with false, and anything else goes to
 * resetTimer.
 */
package app.stopwatch.viewmodel

import app.timer.actions.IdStartParams
import app.timer.actions.TimerIdParams2

class PauseStateCoroutine(private val viewModel: StopwatchViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            // If timersState has not emitted yet, this is null and the reset branch runs.
            val sw = runningStopwatch
            if (sw != null && sw.paused) {
                timerStateFlow.removeTimer(IdStartParams(3, false))
            } else {
                stopwatchUseCase.resetTimer(TimerIdParams2(3))
            }
        }
    }
}
