/*
 * Calls removeTimer for id 3, with the flag true only when the countdown setting is off and the
 * dialog was already shown.
 */
package app.stopwatch.viewmodel

import app.timer.actions.IdStartParams

class CountdownDialogCoroutine2(private val viewModel: StopwatchViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            timerStateFlow.removeTimer(IdStartParams(3, !shouldShowCountdownDialog()))
        }
    }
}
