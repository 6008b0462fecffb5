/*
 * Refreshes the view model's refresh action after a two-second delay; a cancellation during the
 * delay skips the refresh.
 */
package app.stopwatch.viewmodel

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private suspend fun delayThenRefreshCoroutine(viewModel: StopwatchViewModel) {
    delay(2.seconds)
    viewModel.refreshAction.refresh()
}
