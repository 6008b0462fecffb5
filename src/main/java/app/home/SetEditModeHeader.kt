package app.home

import com.elriro.stopwatch.core.model.HomeItem
import app.data.EditModeParams

internal suspend fun HomeViewModel.setEditModeHeader(item: HomeItem.HeaderWithEditButton) {
    // Saves the toggled world clock mode, keeping explore mode unchanged.
    openAnalogClock.value = lg.a_2.Z(timerUpdateUseCase.save(EditModeParams(!item.inEditMode, exploreEditMode = exploreEditMode)))
    worldClockEditMode = !item.inEditMode
}
