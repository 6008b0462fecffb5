/*
 * Clears the screen's timer by swapping in an empty item flow, reporting the change, cancelling
 * the notification and then forgetting the id.
 */
package app.timer.coroutines2

import app.timer.actions.TimerIdParamsAlt
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.flow.flowOf

internal class ResetTimerJob(private val viewModel: TimerViewModel) {
    suspend fun run() {
        viewModel.timerItems = flowOf<RunningTimerItem>()
        viewModel.alarmUseCase.notifyTimerChanged(TimerIdParamsAlt(viewModel.timerId))
        viewModel.launchCancelNotification()
        // This is the same no-timer value that startTimer treats as idle.
        viewModel.timerId = -1
    }
}
