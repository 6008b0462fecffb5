/*
 * Inverts the view model's enabled flag by launching a toggle that receives the negation of the
 * current value.
 */
package app.explore.coroutines

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ExploreCheckCoroutine(private val viewModel: ExploreViewModel) {
    internal suspend fun execute() {
        val desired = !viewModel.isEnabled()
        // The toggle runs in viewModelScope, so execute returns without waiting for it.
        viewModel.viewModelScope.launch { ExploreToggleCoroutine(viewModel, desired).execute() }
    }
}
