package app.home

import androidx.lifecycle.viewModelScope
import app.data.EditModeParams
import app.ui.callbacks.toLoadingResource
import kotlinx.coroutines.launch

fun HomeViewModel.launchTimerAction(
    worldClockEditMode: Boolean,
    exploreEditMode: Boolean
) = viewModelScope.launch {
    val params = EditModeParams(worldClockEditMode, exploreEditMode)

    // The home list, success or error, is published to observers as a resource.
    dialogState.value = timerRepository.load(params).toLoadingResource()

    // Flags are stored after saving so later refreshes reuse them.
    this@launchTimerAction.worldClockEditMode = worldClockEditMode
    this@launchTimerAction.exploreEditMode = exploreEditMode
}
