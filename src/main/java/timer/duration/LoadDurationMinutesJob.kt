/*
 * Reads saved settings and, if they load, publishes the timer duration in whole minutes. For
 * example, 90000 ms becomes 90 s, then 1 minute, with the remainder dropped.
 */
package timer.duration

class LoadDurationMinutesJob(private val viewModel: TimerDurationViewModel) {
    suspend fun run() {
        val loadedSettings = viewModel.getSettingsUseCase.loadSettings().getOrNull()
        if (loadedSettings != null) {
            viewModel.durationStateFlow.run {
                DurationUiState(
                    (loadedSettings.timerDuration / 1000).toInt() / 60
                ).let { value = it }
            }
        }
    }
}
