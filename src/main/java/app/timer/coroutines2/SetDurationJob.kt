/*
 * Turns an hours, minutes and seconds entry into total seconds. A positive total starts a
 * TimerItemCollector on IO; zero or less shows an ErrorState for 100 ms and then puts the old
 * state back.
 */
package app.timer.coroutines2

import androidx.lifecycle.viewModelScope
import timerstate.ErrorState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SetDurationJob(
    private val hours: Int,
    private val minutes: Int,
    private val seconds: Int,
    private val viewModel: TimerViewModel
) {
    suspend fun run() {
        // For example, 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
        val totalSeconds = hours * 3600 + minutes * 60 + seconds
        if (totalSeconds > 0) {
            if (totalSeconds != 0) {
                viewModel.viewModelScope.launch(viewModel.dispatchersProvider.IO) {
                    TimerItemCollector(viewModel, totalSeconds).execute()
                }
            }
        } else {
            // Briefly show the error state, then restore the previous one
            val previousState = viewModel.timerStateHolder.value
            viewModel.timerStateHolder.value = ErrorState()
            // The pause gives state collectors a moment to see the error before it is replaced.
            delay(100L)
            viewModel.timerStateHolder.value = previousState
        }
    }
}
