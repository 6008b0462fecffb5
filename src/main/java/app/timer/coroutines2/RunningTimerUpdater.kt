/*
 * Maps a RunningTimerItem into the view model. It copies the title and duration, picks a
 * TimerUiState from the timer's state and stores the raw state. It publishes the new UI state only
 * when that state differs from the current one. A Finished state triggers the finish callback and
 * a delayed review request, and a Scheduled state may open the countdown setting dialog.
 */
package app.timer.coroutines2

import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.ActionOnlyNavDirections
import commands.NavigateToPomodoroTimer
import timerstate.FinishedState
import timerstate.IdleState
import timerstate.InactiveState
import timerstate.PausedState
import timerstate.RunningState
import timerstate.TimerUiState

class RunningTimerUpdater(
    private val viewModel: TimerViewModel,
) {

    suspend fun update(
        timer: RunningTimerItem,
    ) {
        viewModel.timerTitle = timer.title
        viewModel.timerDurationMillis = timer.durationMillis

        val newState: TimerUiState = when (timer.state) {
            TimerState.Running -> {
                RunningState(timer)
            }

            TimerState.Paused -> {
                // For example, a countdownDuration of 3000 gives IdleState.INITIAL, while 0 gives
                // PausedState.
                if (timer.countdownDuration > 0) {
                    IdleState.INITIAL
                } else {
                    PausedState(timer)
                }
            }

            TimerState.Finished -> {
                // onTimerFinished is skipped when timerFinished is already true.
                if (!viewModel.timerFinished)
                    TimerViewModel.onTimerFinished(viewModel)

                // This runs in its own coroutine, so the two-second delay does not hold up this
                // update.
                viewModel.viewModelScope.launch {
                    DelayedHistoryRefresh(viewModel)
                        .run()
                }
                FinishedState(timer)
            }

            TimerState.Reset -> {
                IdleState.RESET
            }

            TimerState.Scheduled -> {
                val shouldShowDurationScheduled = viewModel.shouldShowDialog()
                if (shouldShowDurationScheduled) {
                    // Navigation runs on the main dispatcher; the flag and the notification
                    // refresh follow once it returns.
                    withContext(Dispatchers.Main) { viewModel.navigate(
                        NavigateToPomodoroTimer(
                            ActionOnlyNavDirections(
                                R.id.action_to_timer_countdown_setting_dialog,
                            ),
                        ),
                    ) }
                    viewModel.countdownDialogShown = true
                    viewModel.refreshNotification()
                }
                IdleState.INITIAL
            }

            else -> {
                InactiveState.DEFAULT
            }
        }
        viewModel.timerState = timer.state
        viewModel.timerStateHolder.let {
            // Compared with equals, so an identical state neither reassigns the holder nor
            // launches RegisterTimerJob again.
            if (it.value != newState) {
                it.value = newState

                viewModel.viewModelScope.launch {
                    RegisterTimerJob(viewModel).run()
                }
            }
        }

        viewModel.isFavorite.value = timer.isFavorite
    }
}
