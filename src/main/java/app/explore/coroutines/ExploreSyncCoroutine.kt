/*
 * Asks the reset use case to reset the timer with the view model's current id.
 */
package app.explore.coroutines

import app.timer.actions.TimerIdParams2

class ExploreSyncCoroutine(private val viewModel: ExploreViewModel) { internal suspend fun execute() { viewModel.resetTimerUseCase.resetTimer(TimerIdParams2(viewModel.timerId)) } }
