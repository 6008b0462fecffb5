/*
 * Calls observeRunning with true only when the countdown setting is off and the dialog was already
 * shown.
 */
package app.stopwatch.viewmodel

class TimerCountdownCoroutine(private val viewModel: StopwatchViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            countdownDialogUseCase.watchRepository.observeRunning(
                shouldShowCountdownDialog().not()
            )
        }
    }
}
