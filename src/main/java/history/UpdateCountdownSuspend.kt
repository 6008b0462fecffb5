/*
 * Loads through the countdown repository using the given int and the negated countdown setting,
 * then posts the result to messages as an Event. With countdown enabled, false is passed.
 */
package history

import app.ui.callbacks.Event
import app.ui.callbacks.toLoadingResource
import app.timer.actions.StartParams

class UpdateCountdownSuspend(private val viewModel: HistoryViewModel, private val enabled: Int) {
    suspend operator fun invoke() {
        viewModel.messages.postValue(Event(
            viewModel.countdownRepository.loadHistory(
                StartParams(enabled, viewModel.isCountdownEnabled().not())
            ).toLoadingResource()
        ))
    }
}
