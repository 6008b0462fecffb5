/*
 * Turns the initial screen's navigation state into a command on its view model: the main-screen
 * state sends action_to_main_fragment and the onboarding state sends
 * action_to_onboarding_fragment. Both ids are wrapped in ActionOnlyNavDirections, which carry no
 * arguments, inside a NavigateToPomodoroTimer command.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.elriro.stopwatch.R
import com.elriro.stopwatch.feature.initial.InitialFragment
import commands.NavigateToPomodoroTimer
import app.navigation.NavigationState as InitialState
import app.navigation.NavigateToMainFragmentAction as NavigateToMain
import app.navigation.NavigateToOnboardingFragmentAction as NavigateToOnboarding

/**
 * InitialFragment's handler of the start state: asks for the main screen or the onboarding.
 */
fun handleInitialState(fragment: Fragment, emitted: Any?) {
    // Both casts throw if the emitted value is not a NavigationState or the fragment is not an
    // InitialFragment; a null emitted value also fails the first cast.
    val state = emitted as InitialState
    val fragment = fragment as InitialFragment
    // Any InitialState other than the two navigation states is ignored.
    when (state) {
        is NavigateToMain -> {
            fragment.viewModel.navigate(
                NavigateToPomodoroTimer(
                    ActionOnlyNavDirections(R.id.action_to_main_fragment)
                )
            )
        }
        is NavigateToOnboarding -> {
            fragment.viewModel.navigate(
                NavigateToPomodoroTimer(
                    ActionOnlyNavDirections(R.id.action_to_onboarding_fragment)
                )
            )
        }
        else -> Unit
    }
}
