package app.timers.expired

import app.timer.alarm.TimerNotifier
import callbacks.Callback

class StopTimersAction(
    private val viewModel: ExpiredTimersViewModel
) {

    suspend operator fun invoke() {
        with(viewModel.notifications) {
            // The ringtone is stopped only when processFinishedTimers returns false.
            if (!(dispatchersProvider as TimerNotifier).hasActiveNotifications()) {
                (repository as Callback).onDismiss()
            }
        }
    }
}
