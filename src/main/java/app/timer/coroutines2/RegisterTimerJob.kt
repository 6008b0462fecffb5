/*
 * For a running timer only, records its id as cancelled and cancels its notification. Unless the
 * screen came from a notification, it then asks the ringtone player for that id.
 */
package app.timer.coroutines2

import timerstate.RunningState

internal class RegisterTimerJob(private val viewModel: TimerViewModel) {
    suspend fun run() {
        // Both the state flow and the running flag must say running, or nothing happens.
        if (viewModel.timerStateHolder.value !is RunningState || !viewModel.running) return
        val id = viewModel.timerId
        var notifier = viewModel.notificationCancel.timerNotification
        notifier.hasActiveNotifications()
        notifier.cancelledTimerIds.add(id)
        notifier.cancelNotification(id)
        if (!viewModel.fromNotification) {
            viewModel.playRingtoneUseCase.ringtonePlayer.fetchValue(id)
        }
    }
}
