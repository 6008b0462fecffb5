/*
 * Resets the view model's current timer by its id through the timer use case.
 */
package app.timer.coroutines2

import app.timer.actions.TimerIdParams2

class TimerFavoriteSaver(
    private val viewModel: TimerViewModel,
) {

    suspend fun run() {
        viewModel.timerUseCase.resetTimer(
            TimerIdParams2(
                viewModel.timerId,
            ),
        )
    }
}
