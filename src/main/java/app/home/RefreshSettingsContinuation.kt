/*
 * Loads time-zone data in context xg.i0_2.b, relaunches the timer action, then clears
 * exploreEditMode.
 */
package app.home

import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.refreshSettings() {
    withContext(xg.i0_2.b) { loadTimeZoneDataUseCase() }
    launchTimerAction(worldClockEditMode, false)
    exploreEditMode = false
}
