/*
 * Waits two seconds, then asks the view model's review API to request a review.
 */
package app.timer.coroutines2

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DelayedHistoryRefresh(
    private val viewModel: TimerViewModel,
) {

    suspend fun run () {
        delay(2.seconds)
        viewModel.reviewApi.requestReview()
    }
}
