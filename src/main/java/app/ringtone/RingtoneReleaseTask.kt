/*
 * Runs one of two release actions, chosen by the constructor that built it: it either stops the
 * loop of a silenced one-shot player or discards the repository's running timer.
 */
package app.ringtone

import app.favorites.TimerRepositoryImpl
import app.domain.TimerRepository
import app.timer.alarm.OneShotRingtonePlayer

class RingtoneReleaseTask private constructor(
    val mode: Int,
    val dependency: Any,
) {
    constructor(oneShotRingtonePlayer: OneShotRingtonePlayer) : this(0, oneShotRingtonePlayer)

    constructor(timerRepository: TimerRepository) : this(1, timerRepository)

    suspend fun execute() = when (mode) {
        0 -> {
            val player = dependency as OneShotRingtonePlayer
            val alarmRingtone = player
            // Only a silenced player is stopped, and clearing the flag afterwards makes a repeat
            // call do nothing.
            if (alarmRingtone.isSilenced) {
                alarmRingtone.loopPlayer.stop()
                alarmRingtone.isSilenced = false
            }

            Unit
        }
        else -> (dependency as TimerRepositoryImpl).discardRunningTimer()
    }
}
