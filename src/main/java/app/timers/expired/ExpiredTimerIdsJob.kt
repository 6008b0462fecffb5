/*
 * Holds a list of timer ids and the view model, and on run builds a RemoveTimersAction from both
 * and invokes it once.
 */
package app.timers.expired

/**
 * Takes the ids of the expired timers the dialog now lists; each id's notification is taken down
 * once, as the dialog shows the timer instead.
 */
class ExpiredTimerIdsJob(
    private val ids: List<Int>,
    private val viewModel: ExpiredTimersViewModel
) {
    suspend fun run() {
        RemoveTimersAction(viewModel, ids)()
    }
}
