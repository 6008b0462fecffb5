/*
 * Stores the user's countdown choice by copying the loaded settings with both flags changed and
 * saving the copy; either choice marks the dialog as shown.
 */
package app.timer.coroutines2

import app.settings2.SaveSettingsRequest

/**
 * Stores the countdown setting, marking its dialog as shown.
 */
internal suspend fun saveCountdownState(viewModel: TimerViewModel, countdownOn: Boolean) {
    // A failed or empty load returns without saving anything.
    val settings = viewModel.settingsUseCase.loadSettings().getOrNull() ?: return
    viewModel.updateSettingsUseCase.saveSettings(
        SaveSettingsRequest(
            settings.copy(
                timerCountdownOn = countdownOn,
                timerCountdownDialogShown = true,
            ),
        ),
    )
}
