/*
 * When the view model reports it is available, this sends a navigation event toward the countdown
 * setting dialog, marks the dialog as opened and refreshes. Otherwise it runs the caller's
 * fallback instead.
 */
package app.explore.coroutines

import androidx.navigation.ActionOnlyNavDirections
import commands.NavigateToPomodoroTimer
import com.elriro.stopwatch.R

class ExploreDialogCoroutine(private val viewModel: ExploreViewModel,
    private val fallback: () -> Unit) {
    internal suspend fun execute() {
        if (viewModel.isAvailable()) {
            val action = ActionOnlyNavDirections(R.id.action_to_timer_countdown_setting_dialog)
            viewModel.sendEvent(NavigateToPomodoroTimer(action))
            viewModel.dialogOpened = true
            viewModel.refresh()
        } else {
            fallback.invoke()
        }
    }
}
