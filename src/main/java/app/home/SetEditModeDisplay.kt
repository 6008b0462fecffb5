/*
 * Flips explore edit mode from the header's flag while keeping world-clock mode, and sets
 * dialogState from the load result before storing the new flag.
 */
package app.home

import com.elriro.stopwatch.core.model.HomeItem
import app.data.EditModeParams
import app.ui.callbacks.toLoadingResource

internal suspend fun HomeViewModel.setEditModeDisplay(item: HomeItem.HeaderWithEditButton) {
    dialogState.value = timerRepository.load(EditModeParams(worldClockEditMode, !item.inEditMode)).toLoadingResource()
    exploreEditMode = !item.inEditMode
}
