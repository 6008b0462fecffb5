/*
 * Clears needsCheck before executing ExploreCheckCoroutine, so a later return to the screen sees
 * false and does not launch the check again.
 */
package app.explore.screen

import app.explore.coroutines.ExploreCheckCoroutine
import app.explore.coroutines.ExploreViewModel

/**
 * The check on coming back from the countdown-setting dialog (ExploreCheckCoroutine), run once:
 * the timer starts with the countdown when it is on, at once when it is off.
 */
suspend fun checkCountdown(viewModel: ExploreViewModel) {
    viewModel.needsCheck = false
    ExploreCheckCoroutine(viewModel).execute()
}
