package favorites

import app.timer.actions.IdStartParamsCopy

/**
 * Despite the name, duration is passed as the timer id for the lookup.
 */
class SaveCountdownJob(private val viewModel: FavoriteViewModel, private val duration: Int) {
    suspend fun run() {
        val data = viewModel.timerUseCase
            .getFavoriteTimer(
                IdStartParamsCopy(
                    id = duration,
                    doNotLaunchDuration = viewModel.shouldShowCountdownDialog().not()
                )
            )
        // The result is wrapped as a one-shot event so the observer navigates or shows an error
        // exactly once.
        viewModel.events.f(lg.a_2.a0(data))
    }

}
