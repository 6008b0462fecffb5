/*
 * Calls onDismiss on the notifications' repository, used as a Callback, only when its
 * dispatchersProvider, used as a TimerNotification, has no active notifications.
 */
package app.timers.expired

import callbacks.TimerNotification
import callbacks.Callback

class StopTimersAction(
    private val viewModel: ExpiredTimersViewModel
) {

    suspend operator fun invoke() {
        with(viewModel.notifications) {
            if (!(dispatchersProvider as TimerNotification).hasActiveNotifications()) {
                (repository as Callback).onDismiss()
            }
        }
    }
}
