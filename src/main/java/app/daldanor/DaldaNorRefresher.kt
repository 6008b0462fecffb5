/*
 * Replaces the sounds state with freshly loaded sounds; a failed load leaves the current state
 * unchanged.
 */
package app.daldanor

class DaldaNorRefresher(private val viewModel: DaldaNorViewModel) {

    suspend fun refresh() {

        val result = viewModel.soundRepository.loadDaldaNor().getOrNull() ?: return

        viewModel.soundsState.value = DaldaNorState(result)

    }
}
