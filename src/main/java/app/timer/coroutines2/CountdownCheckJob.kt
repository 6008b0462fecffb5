/*
 * Turns the view model's countdown-dialog check into a countdown flag and saves it in a separate
 * IO coroutine.
 */
package app.timer.coroutines2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CountdownCheckJob(private val viewModel: TimerViewModel) {
    suspend fun run() {
        val shouldShow = TimerViewModel.checkCountdownDialog(viewModel)
        // Inverting the check makes countdownEnabled true only when the countdown is off and its
        // dialog was already shown.
        val countdownEnabled = !shouldShow
        viewModel.viewModelScope.launch(viewModel.dispatchersProvider.IO) {
            saveCountdownState(viewModel, countdownEnabled)
        }
    }
}
