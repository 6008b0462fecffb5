/*
 * Hands preview loading to a single execute call on the view model's preview player.
 */
package app.daldanor

class SoundsPreviewLoader (private val viewModel: DaldaNorViewModel) {

    suspend fun load() {
        viewModel.previewPlayer.execute()
    }

}
