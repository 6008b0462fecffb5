/*
 * Saves the current timer, then passes the same timer id to the remove use case along with the
 * inverted enabled flag, in that order.
 */
package app.explore.coroutines

import coroutines.context.LaunchBlock
import app.timer.actions.IdStartParams
import app.timer.actions.TimerIdParams

class ExploreFlagCoroutine(private val viewModel: ExploreViewModel, completion: Any? = null) : LaunchBlock() { override suspend fun execute() { viewModel.saveTimerUseCase.saveTimer(TimerIdParams(viewModel.timerId)); viewModel.removeTimerUseCase.removeTimer(IdStartParams(viewModel.timerId, !viewModel.isEnabled())) } }
