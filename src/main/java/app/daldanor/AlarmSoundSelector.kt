/*
 * Marks one sound as the only checked entry in the view model's list, then plays it once through
 * the ringtone player taken from the alarm repository.
 */
package app.daldanor

import app.timer.alarm.OneShotRingtonePlayer
import com.elriro.stopwatch.core.model.Sound

class AlarmSoundSelector (
    private val viewModel: DaldaNorViewModel,
    private val sound: Sound,
) {
    suspend fun select() {
        val currentState = viewModel.soundsState.value
        // Every entry is copied with isChecked set only where its id matches, so a missing id
        // leaves none checked.
        val updatedSounds = viewModel.soundsState.value.daldaNor.map { sound ->
            sound.copy(isChecked = sound.id == this@AlarmSoundSelector.sound.id)
        }
        viewModel.soundsState.value = DaldaNorState(updatedSounds)
        
        val player = viewModel.alarmRepository.source as OneShotRingtonePlayer
        // The flag is set after each play below, so a repeated selection stops the earlier loop
        // first.
        if (player.isSilenced) {
            player.loopPlayer.stop()
            player.isSilenced = false
        }
        val uri = OneShotRingtonePlayer.resolveSoundUri(player.context, sound)
        player.loopPlayer.play(player.context, uri, false, OneShotRingtonePlayer.buildAlarmAttributes())
        player.isSilenced = true
    }
}
