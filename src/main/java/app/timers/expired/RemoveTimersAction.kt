/*
 * Cancels the notification for each given id and records that id in the view model's dismissedIds.
 */
package app.timers.expired

class RemoveTimersAction(
    private val viewModel: ExpiredTimersViewModel,
    private val ids: List<Int>
) {

    suspend operator fun invoke() {
        ids.forEach {
            // Each id is removed at most once
            if (!viewModel.dismissedIds.contains(it)) {
                viewModel.timerStore.timerNotification.cancelNotification(it)
                // Recording the id here makes a repeated id, whether in this list or in a later
                // action, skip the cancel.
                viewModel.dismissedIds.add(it)
            }
        }
    }
}
