/*
 * Collects the fragment's view model onboardingState and passes each value, with the fragment, to
 * handleInitialState until cancelled.
 */
package app.navigation

import com.elriro.stopwatch.feature.initial.InitialFragment

class InitialFragmentLaunchAction(
    private val fragment: InitialFragment
) {
    suspend fun execute() {
        val viewModel = fragment.viewModel
        viewModel.onboardingState.collect { handleInitialState(fragment, it) }
    }
}
