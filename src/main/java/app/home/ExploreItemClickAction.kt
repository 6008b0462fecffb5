/*
 * Handles a click on an explore item. It tries to stop the timer, saves it when stopping did not
 * succeed, logs the click and then navigates.
 */
package app.home

import app.timer.actions.TimerIdParamsCopy
import app.timer.actions.TimerParams
import commands.NavigateToPomodoroTimer
import analytics2.AnalyticsParams as AnalyticsEvent

internal suspend fun HomeViewModel.exploreItemClickAction(
    timerId: Int,
    timerName: String,
    timerDuration: Long,
    zalsaTix: NavigateToPomodoroTimer,
) {
    val dismissed = countdownDialogDismissed()
    val result = refreshTimersUseCase.stopTimer(TimerIdParamsCopy(timerId))
    // A failed call, a null value or false all count as not stopped, so the timer is saved with
    // the countdown flag from settings.
    if (result.getOrNull() != true) {
        timerStateUseCase.saveTimer(
            TimerParams(timerId, timerName, timerDuration.toInt(), !dismissed)
        )
    }
    logEventUseCase.logEvent(AnalyticsEvent("explore_item_click", null))
    navigate(zalsaTix)
}
