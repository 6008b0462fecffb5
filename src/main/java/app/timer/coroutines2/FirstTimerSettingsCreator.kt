package app.timer.coroutines2

import app.settings2.SaveSettingsRequest
import events.LogEvent

class FirstTimerSettingsCreator(
    private val viewModel: TimerViewModel,
) {

    suspend fun run() {
        // If settings fail to load, nothing is saved or logged.
        val settings = viewModel.settingsLoader
            .loadSettings().getOrNull()
            ?: return

        // This guard makes sure the save and the event happen at most once.
        if (settings.timerAdded) return

        viewModel.settingsSaver
            .saveSettings(
                SaveSettingsRequest(
                    settings = settings.copy(
                        timerAdded = true,
                    ),
                ),
            )

        // The event is logged only after the save call returns.
        viewModel.analytics
            .execute(
                LogEvent(
                    "first_timer_created",
                    null,
                ),
            )
    }
}
