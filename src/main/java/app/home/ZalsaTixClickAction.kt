package app.home

import app.timer.actions.NewTimerParams
import app.timer.actions.TimerIdParamsCopy
import app.timer.actions.TimerParams
import app.ui.callbacks.toLoadingResource
import events.AnalyticsEvent

internal suspend fun HomeViewModel.zalsaTixClickAction(
    timerId: Int?,
    timerName: String,
    duration: Int,
) {
    val dismissed = countdownDialogDismissed()
    // A null id means a new timer is created, with its countdown flag set to the inverse of the
    // dismissed state.
    if (timerId == null) {
        val id = timerCountUseCase.startTimer(NewTimerParams(timerName, duration, !dismissed))
        settingsFlow.value = id.toLoadingResource()
    } else {
        val result = refreshTimersUseCase.stopTimer(TimerIdParamsCopy(timerId))
        // The timer is saved only when stopping it failed or did not return true. Otherwise
        // settingsFlow is left unchanged.
        if (result.getOrNull() != true) {
            val savedResult = timerStateUseCase.saveTimer(
                TimerParams(
                    id = timerId,
                    title = timerName,
                    time = duration,
                    countdown = !dismissed
                )
            )
            settingsFlow.value = savedResult.toLoadingResource()
        }
    }
    // This event is logged on every branch, after any save or create.
    logEventUseCase.log(AnalyticsEvent("quick_timer_click", null))
}
