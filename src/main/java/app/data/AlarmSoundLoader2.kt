package app.data

import com.elriro.stopwatch.core.model.Sound

import app.repository.AlarmSoundRepository

class AlarmSoundLoader(
    val alarmSoundRepository: AlarmSoundRepository,
) : com.bumptech.glide.c_2() {

    /**
     * Any exception from the repository comes back as a failed Result.
     */
    suspend fun loadSound(param: TimerParam): Result<Sound> {
        return runCatching {
            alarmSoundRepository.getAlarmSound(param.name)
        }
    }
}
