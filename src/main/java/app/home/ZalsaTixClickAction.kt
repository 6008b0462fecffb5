/*
 * Handles a quick-timer click. With no id it starts a new timer; with an id it tries to stop that
 * timer and saves it if the stop did not succeed. It posts the use-case result to settingsFlow and
 * always logs the click.
 */
package app.home

import app.timer.actions.NewTimerParams
import app.timer.actions.TimerIdParamsCopy
import app.timer.actions.TimerParams
import app.ui.callbacks.toLoadingResource
import analytics2.AnalyticsParams as AnalyticsEvent
import app.ui.callbacks.Event

internal suspend fun HomeViewModel.zalsaTixClickAction(
    timerId: Int?,
    timerName: String?,
    duration: Int,
) {
    val dismissed = countdownDialogDismissed()
    if (timerId == null) {
        val id = timerCountUseCase.startTimer(NewTimerParams(timerName, duration, !dismissed))
        settingsFlow.value = Event(id.toLoadingResource())
    } else {
        val result = refreshTimersUseCase.stopTimer(TimerIdParamsCopy(timerId))
        // When the stop call returns true, nothing is saved and nothing is posted to settingsFlow;
        // only the analytics event follows.
        if (result.getOrNull() != true) {
            val savedResult = timerStateUseCase.saveTimer(
                TimerParams(
                    timerId,
                    timerName,
                    duration,
                    !dismissed
                )
            )
            settingsFlow.value = Event(savedResult.toLoadingResource())
        }
    }
    logEventUseCase.logEvent(AnalyticsEvent("quick_timer_click", null))
}
