/*
 * Updates the explore entry by id, then reloads the home list with the current edit modes.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.core.model.ExploreItem
import kotlinx.coroutines.launch

fun HomeViewModel.updateExploreItem(item: ExploreItem) = viewModelScope.launch {
    timerRepository.exploreRepository.updateExplore(item.id)
    launchTimerAction(worldClockEditMode, exploreEditMode)
}
