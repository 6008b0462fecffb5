package app.collect

import app.data.TimerAlreadyExistsException
import app.engine.TimerParams
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the quick timer and reports the outcome through the view model state.
 */
internal class TimerStateLoader(
    private val timer: AddZalsaTixViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state read before saving is what the success branch copies, so any change made to it
        // during the save is overwritten.
        val currentState = timer.stateFlow.value
        val saveResult = timer.repository.save(TimerParams(timer.hours, timer.minutes))
        if (saveResult.isSuccess) {
            timer.stateFlow.value = currentState
                .copy(savedSuccessfully = true)
                .copy(timerAlreadyExists = false)
        } else {
            // Failures other than an existing timer leave the state untouched.
            val error = saveResult.exceptionOrNull()
            if (error is TimerAlreadyExistsException) {
                timer.stateFlow.value = timer.stateFlow.value.copy(timerAlreadyExists = true)
            }
        }
    }
}
