/*
 * Fetches a timer through the favorites use case with a countdown flag derived from saved
 * settings, then posts the result to settingsFlow as an Event.
 */
package app.home

import app.timer.actions.IdStartParamsCopy
import app.ui.callbacks.Event
import app.ui.callbacks.toLoadingResource

internal suspend fun HomeViewModel.countdownToggleAction(timerId: Int) {
    val dismissed = countdownDialogDismissed()
    // Countdown is requested only when the settings check returns false.
    handleCountdown(timerId, countdown = !dismissed)
}

private suspend fun HomeViewModel.handleCountdown(timerId: Int, countdown: Boolean) {
    val result = countdownSettingsUseCase.getFavoriteTimer(IdStartParamsCopy(timerId, countdown))
    settingsFlow.value = Event(result.toLoadingResource())
}
