package app.ringtone

import app.favorites.TimerRepositoryImpl
import app.timer.alarm.AlarmRingtone
import callbacks.OneShotRingtonePlayer
import editfavorite.TimerRepository

class RingtoneReleaseTask private constructor(
    val mode: Int,
    val dependency: Any,
) : lg.a_2() {
    constructor(oneShotRingtonePlayer: OneShotRingtonePlayer) : this(0, oneShotRingtonePlayer)

    constructor(timerRepository: TimerRepository) : this(1, timerRepository)

    /**
     * Mode is fixed by the constructor used: zero for a ringtone player, one for a timer
     * repository.
     */
    suspend fun execute() = when (mode) {
        0 -> {
            val player = dependency as OneShotRingtonePlayer
            // Assumes the player is an AlarmRingtone; any other implementation throws a cast
            // exception.
            val alarmRingtone = player as AlarmRingtone
            // Stopping only while playing keeps repeated calls harmless and resets the flag for
            // the next start.
            if (alarmRingtone.playing) {
                alarmRingtone.player.stop()
                alarmRingtone.playing = false
            }

            Unit
        }
        else -> (dependency as TimerRepositoryImpl).discardRunningTimer()
    }
}
