/*
 * Processes finished timers through the view model's clock, without cancelling or clearing
 * anything.
 */
package app.timers.expired

class ClearTimersAction(
    private val viewModel: ExpiredTimersViewModel
) {

    suspend operator fun invoke() {
        viewModel.clock.processFinishedTimers()
    }
}
