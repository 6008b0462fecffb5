/*
 * A navigation request held as nullable directions. navigate turns it into one NavController call,
 * so NavigateToPomodoroTimer moves forward, while SettingsSavedEvent, whose directions are null,
 * goes back.
 */
package commands

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * What a view model asks its fragment to do with navigation: follow [directions], or, without
 * directions, go back.
 */
open class NavigationCommand(@JvmField val directions: NavDirections?) {
    companion object {
        @JvmStatic
        fun navigate(navController: NavController, command: NavigationCommand) {
            val directions = command.directions
            // Null directions mean back: popBackStack removes one destination, and its Boolean
            // result is dropped here.
            if (directions != null) navController.navigate(directions) else navController.popBackStack()
        }
    }
}

/** Follows the given directions. */
class NavigateToPomodoroTimer(directions: NavDirections) : NavigationCommand(directions)

/** Goes back once the settings are saved. */
object SettingsSavedEvent : NavigationCommand(null)
