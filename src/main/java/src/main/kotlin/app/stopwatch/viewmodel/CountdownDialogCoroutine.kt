/*
 * Either routes to the countdown-setting dialog or runs the confirm callback, depending on whether
 * the view model requires a dialog; ScheduledTimerCoroutine passes its onScheduled function in as
 * that callback.
 */
package app.stopwatch.viewmodel

import androidx.navigation.ActionOnlyNavDirections
import com.elriro.stopwatch.R
import commands.NavigateToPomodoroTimer

private suspend fun countdownDialogCoroutine(viewModel: StopwatchViewModel, onConfirm: () -> Unit) {
    if (viewModel.isDialogRequired()) {
        val action = ActionOnlyNavDirections(
            R.id.action_to_timer_countdown_setting_dialog
        )
        viewModel.sendEvent(NavigateToPomodoroTimer(action))
        // The shown flag and onDialogShown are set only after the event is sent, and the callback
        // is never called on this path.
        viewModel.countdownDialogShown = true
        viewModel.onDialogShown()
    } else {
        onConfirm()
    }
}

/**
 * A scheduled stopwatch (StopwatchStateCollector): the countdown-setting dialog the first time,
 * else [onScheduled], which shows the start countdown.
 */
class ScheduledTimerCoroutine(private val viewModel: StopwatchViewModel, private val onScheduled: () -> Any?) {
    suspend operator fun invoke() = countdownDialogCoroutine(viewModel) { onScheduled() }
}
