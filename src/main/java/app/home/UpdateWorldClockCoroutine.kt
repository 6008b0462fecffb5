/*
 * Loads the world clock selection by id with a false flag, then reloads home with the current edit
 * modes.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.search.SelectionParams
import com.elriro.stopwatch.core.model.WorldClock
import kotlinx.coroutines.launch

fun HomeViewModel.updateWorldClock(item: WorldClock) = viewModelScope.launch {
    selectionRepository.loadWorldClock(SelectionParams(item.id, false))
    launchTimerAction(worldClockEditMode, exploreEditMode)
}
