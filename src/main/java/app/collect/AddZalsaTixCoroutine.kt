package app.collect

import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model state for AddZalsaTixDialogFragment and renders it.
 */
internal class AddZalsaTixCoroutine(
    private val fragment: AddZalsaTixDialogFragment
) {
    /**
     * Runs until the collecting scope is cancelled, because a state flow never completes; the list
     * navigation fires on every emitted state that still has the flag set.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.state.collect { value ->
            AddZalsaTixStateCollector(fragment).emit(value)
        }
    }
}
