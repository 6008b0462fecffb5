/*
 * Any exception from the repository becomes a failed Result instead of reaching the caller; a
 * found sound comes back as a success.
 */
package app.data

import app.domain.AlarmSoundRepository
import com.elriro.stopwatch.core.model.Sound

/**
 * Looks up one alarm sound by its id for the settings screen; a failed lookup comes back as a
 * failed Result.
 */
class SoundSettingsReader(
    private val alarmSoundRepository: AlarmSoundRepository,
) {
    suspend fun getSound(params: IdParams): Result<Sound> {
        return runCatching {
            alarmSoundRepository.getAlarmSound(params.id)
        }
    }
}
