package timer.duration

class LoadDurationMinutesJob(private val viewModel: TimerDurationViewModel) {
    suspend fun run() {
        val loadedSettings = viewModel.settingsLoader.loadSettings().getOrNull()
        if (loadedSettings != null) {
            // Milliseconds to whole minutes, truncating: 150000 ms gives 150 s, then 2 minutes.
            // Without settings the state is left as is.
            viewModel.durationState.run {
                viewModel.durationState.value.copy(
                    minutes =
                    (loadedSettings.timerDuration / 1000).toInt() / 60
                ).let { value = it }
            }
        }
    }
}
