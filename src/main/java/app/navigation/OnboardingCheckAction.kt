/*
 * Publishes to onboardingState the main-screen action only when loaded settings report onboarding
 * completed; null settings also lead to onboarding.
 */
package app.navigation

class OnboardingCheckAction(
    private val viewModel: InitialViewModel
) {
    suspend fun execute() {
        val state = if (viewModel.loadSettings()?.onboardingCompleted != true) {
            NavigateToOnboardingFragmentAction.INSTANCE
        } else {
            NavigateToMainFragmentAction.INSTANCE
        }
        viewModel.onboardingState.value = state
    }
}
