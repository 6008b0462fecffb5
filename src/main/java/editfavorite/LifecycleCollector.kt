/*
 * Ties collection of the edit view model's UI state to the fragment lifecycle and hands each state
 * to an EditFavoriteStateCollector, and invoke suspends until the lifecycle is destroyed.
 */
package editfavorite

import androidx.lifecycle.Lifecycle
import app.collect.EditFavoriteStateCollector
import androidx.lifecycle.repeatOnLifecycle
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment

internal class LifecycleCollector(
    private val fragment: EditFavoriteFragment,
    private val viewModel: EditFavoriteViewModel,
) {
    suspend operator fun invoke() {
        // Collects the UI state while the fragment is at least started
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect(EditFavoriteStateCollector(fragment))
        }
    }
}
