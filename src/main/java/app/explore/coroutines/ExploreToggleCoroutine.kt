/*
 * Passes the current timer id and a caller-chosen enabled flag to the remove use case. The check
 * coroutine supplies the inverted current flag.
 */
package app.explore.coroutines

import coroutines.context.LaunchBlock
import app.timer.actions.IdStartParams

class ExploreToggleCoroutine(private val viewModel: ExploreViewModel,
    private val enabled: Boolean, completion: Any? = null) : LaunchBlock() { override suspend fun execute() { viewModel.removeTimerUseCase.removeTimer(IdStartParams(viewModel.timerId, enabled)) } }
