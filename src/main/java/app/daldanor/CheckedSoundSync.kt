package app.daldanor

import app.event.DaldaNorEvent

class CheckedSoundSync (
    private val viewModel: DaldaNorViewModel
) {
    suspend fun sync() {
        val state = viewModel.soundsState.value
        // With no checked sound, nothing is saved and no event is sent.
        val sound = state.daldaNor.firstOrNull { it.isChecked } ?: return
        viewModel.dataStoreSettings.updateData {
            it.toBuilder().setAlarmSoundId(sound.id).build()
        }
        // Sent only after the settings write has completed.
        viewModel.sendEvent(DaldaNorEvent.SettingsSavedEvent)
    }
}
