/*
 * Saves the checked sound's id into the settings data store, then emits a settings-saved
 * navigation event.
 */
package app.daldanor

import commands.SettingsSavedEvent

class CheckedSoundSync (
    private val viewModel: DaldaNorViewModel
) {
    suspend fun sync() {
        val state = viewModel.soundsState.value
        // With no checked sound, nothing is saved and no event is sent.
        val sound = state.daldaNor.firstOrNull { it.isChecked } ?: return
        viewModel.dataStoreSettings.updateData {
            it.toBuilder().setSelectedAlarmSoundId(sound.id).build()
        }
        viewModel.navigate(SettingsSavedEvent)
    }
}
