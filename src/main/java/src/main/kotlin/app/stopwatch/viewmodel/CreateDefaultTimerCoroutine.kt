/*
 * Marks the timer as added in the saved settings and logs first_timer_created once; it returns
 * early when settings can't be read or timerAdded is already true.
 */
package app.stopwatch.viewmodel

import analytics.AnalyticsEvent
import app.settings2.SaveSettingsRequest

private suspend fun createDefaultTimerCoroutine(viewModel: StopwatchViewModel) {
    val settings = viewModel.getSettings.perform().getOrNull() ?: return

    if (settings.timerAdded) return

    val updatedSettings = settings.copy(timerAdded = true)
    viewModel.saveSettings.execute(SaveSettingsRequest(updatedSettings))

    viewModel.logEvent.execute(AnalyticsEvent("first_timer_created", null))
}
