package app.home

import com.elriro.stopwatch.core.model.HomeItem
import app.data.EditModeParams

internal suspend fun HomeViewModel.setEditModeDisplay(item: HomeItem.HeaderWithEditButton) {
    // Saves the toggled explore mode; the field updates only after the save.
    openAnalogClock.value = lg.a_2.Z(timerUpdateUseCase.save(EditModeParams(worldClockEditMode, !item.inEditMode)))
    exploreEditMode = !item.inEditMode
}
