package app.domain

import com.elriro.stopwatch.core.model.Sound

/**
 * The alarm sounds; [app.favorites.AlarmSoundRepositoryImpl] implements it.
 */
interface AlarmSoundRepository {
    /** The sound selected in the settings; throws [app.exception.NoAlarmSoundModeException] in no-sound mode. */
    suspend fun getCheckedAlarmSound(): Sound

    /** The sound with this id, built-in or device. */
    suspend fun getAlarmSound(uri: String?): Sound
}
