/*
 * Flips world-clock edit mode from the header's flag while keeping exploreEditMode, and sets
 * dialogState from the load result before storing the new flag.
 */
package app.home

import com.elriro.stopwatch.core.model.HomeItem
import app.data.EditModeParams
import app.ui.callbacks.toLoadingResource

internal suspend fun HomeViewModel.setEditModeHeader(item: HomeItem.HeaderWithEditButton) {
    dialogState.value = timerRepository.load(EditModeParams(!item.inEditMode, exploreEditMode)).toLoadingResource()
    worldClockEditMode = !item.inEditMode
}
