/*
 * Suspends for two seconds, then calls requestReview on the view model's reviewApi.
 */
package pomodoro2

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class PomodoroDelayedRefresh(private val viewModel: PomodoroResultViewModel) {
    suspend operator fun invoke() {
        delay(2.seconds)
        viewModel.reviewApi.requestReview()
    }
}
