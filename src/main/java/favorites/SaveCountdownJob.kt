/*
 * Fetches a favorite timer for the given duration, passing the negation of
 * shouldShowCountdownDialog. It then posts the result, wrapped in an Event, to viewModel.events
 * for the observer's mode 0.
 */
package favorites

import app.timer.actions.IdStartParamsCopy
import app.ui.callbacks.toLoadingResource

class SaveCountdownJob(private val viewModel: FavoriteViewModel, private val duration: Int) {
    suspend fun run() {
        val data = viewModel.timerUseCase
            .getFavoriteTimer(
                IdStartParamsCopy(
                    duration,
                    viewModel.shouldShowCountdownDialog().not()
                )
            )
        viewModel.events.postValue(app.ui.callbacks.Event(data.toLoadingResource()))
    }

}
