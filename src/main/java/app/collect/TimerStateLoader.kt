/*
 * Saves the view model's hours and minutes through its repository and turns the Result into
 * updates on stateFlow.
 */
package app.collect

import app.errors.DurationException as TimerAlreadyExistsException
import app.engine.TimerParams
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the quick timer and reports the outcome through the view model state.
 */
internal class TimerStateLoader(
    private val timer: AddZalsaTixViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentState = timer.stateFlow.value as AddZalsaTixUiState
        val saveResult = timer.repository.save(TimerParams(timer.hours, timer.minutes))
        if (saveResult.isSuccess) {
            // On success, two copies are chained on the snapshot taken before the save. The inner
            // copy sets the fourth flag true, and the outer copy resets it to false with the third
            // flag false.
            timer.stateFlow.value = AddZalsaTixUiState.copy(
                AddZalsaTixUiState.copy(currentState, null, null, false, true, 7), null, null, false, false, 11)
        } else {
            val error = saveResult.exceptionOrNull()
            // Any other failure leaves the state unchanged. This branch copies the current value
            // rather than the snapshot.
            if (error is TimerAlreadyExistsException) {
                timer.stateFlow.value = AddZalsaTixUiState.copy(timer.stateFlow.value as AddZalsaTixUiState, null, null, true, false, 11)
            }
        }
    }
}
