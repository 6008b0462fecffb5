/*
 * Fetches the timer for the current id from the repository and sets it on timerResult.
 */
package app.explore.coroutines

class ExploreResultCoroutine(private val viewModel: ExploreViewModel) { internal suspend fun execute() { viewModel.timerResult.setValue(viewModel.timerRepository.getTimer(viewModel.timerId)) } }
