/*
 * Navigates the stopwatch fragment to its reset dialog, but only when the view model says a dialog
 * is required.
 */
package app.stopwatch.viewmodel

import androidx.navigation.fragment.findNavController
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment

private suspend fun checkResetCoroutine(fragment: StopwatchFragment) {
    if (fragment.viewModel.isDialogRequired()) {
        fragment.findNavController().navigate(fragment.resetDialogDirections)
    }
}
