/*
 * Marks the settings as having a timer added and logs first_timer_created, but only the first time
 * this runs.
 */
package app.timer.coroutines2

import app.settings2.SaveSettingsRequest
import analytics2.AnalyticsParams

class FirstTimerSettingsCreator(
    private val viewModel: TimerViewModel,
) {

    suspend fun run() {
        // Returns quietly if the settings fail to load.
        val settings = viewModel.settingsUseCase
            .loadSettings().getOrNull()
            ?: return

        // Once timerAdded is true, later calls skip both the save and the analytics event.
        if (settings.timerAdded) return

        viewModel.updateSettingsUseCase
            .saveSettings(
                SaveSettingsRequest(
                    settings.copy(
                        timerAdded = true,
                    ),
                ),
            )

        viewModel.logEventUseCase
            .logEvent(
                AnalyticsParams(
                    "first_timer_created",
                    null,
                ),
            )
    }
}
