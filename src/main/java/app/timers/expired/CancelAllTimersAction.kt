/*
 * Processes finished timers first, then calls cancelAll on the notifier's manager and clears its
 * queue.
 */
package app.timers.expired

class CancelAllTimersAction(
    private val viewModel: ExpiredTimersViewModel
) {

    suspend operator fun invoke() {
        with(viewModel.timerController.timerNotifier) {
            processFinishedTimers()
            timers.manager.cancelAll()
            queue.clear()
        }
    }
}
