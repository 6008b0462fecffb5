/*
 * Drops this timer's id from the notifier's cancelled timer ids.
 */
package app.timer.coroutines2

internal class RemoveAlarmJob(private val viewModel: TimerViewModel) {
    suspend fun run() {
        viewModel.notificationShow.timerNotification.cancelledTimerIds.remove(viewModel.timerId)
    }
}
