/*
 * Builds Sound models from the provider's built-in sounds and system ringtones. Each entry is
 * marked checked when its id equals the settings' selectedAlarmSoundId. getDaldaNor produces the
 * full combined list, getCheckedAlarmSound picks from it, and getAlarmSound looks up a single id
 * directly. Every call reads settings and both sound lists again, so nothing is cached between
 * calls.
 */
package app.favorites

import app.domain.AlarmSoundRepository
import app.entity.AppSoundEntity
import app.entity.DeviceSoundEntity
import app.exception.NoAlarmSoundModeException
import app.explore.SettingsDataSource
import app.storage.AlarmSoundProvider
import com.elriro.stopwatch.core.model.Settings
import com.elriro.stopwatch.core.model.Sound
import com.elriro.stopwatch.core.model.SoundType

class AlarmSoundRepositoryImpl(
    private val alarmSoundDataSource: AlarmSoundProvider,
    private val settingsDataSource: SettingsDataSource
) : AlarmSoundRepository {

    /**
     * Every sound whose id equals the selected id is marked checked, so an id present in both
     * lists yields two checked entries.
     */
    suspend fun getDaldaNor(): List<Sound> {
        val settings: Settings = settingsDataSource.getSettings()
        val alarmSoundId: String = settings.selectedAlarmSoundId
        val appSounds = alarmSoundDataSource.getBuiltInSounds().map { s: AppSoundEntity ->
            Sound(
                id = s.id,
                title = s.title,
                type = SoundType.AppSound(s.source),
                isChecked = alarmSoundId == s.id
            )
        }
        val deviceSounds = alarmSoundDataSource.getSystemRingtones().map { s: DeviceSoundEntity ->
            Sound(
                id = s.id,
                title = s.title,
                type = SoundType.DeviceSound(s.source),
                isChecked = alarmSoundId == s.id
            )
        }
        // Device ringtones come first, so first-match searches over this list prefer a device
        // sound over a built-in one with the same id.
        return deviceSounds + appSounds
    }

    @Throws(NoAlarmSoundModeException::class)
    override suspend fun getCheckedAlarmSound(): Sound {
        val settings: Settings = settingsDataSource.getSettings()
        // The exception is thrown before any sound list is read.
        if (settings.noAlarmSoundMode) throw NoAlarmSoundModeException()
        // first throws NoSuchElementException when no sound matches the selected id.
        return getDaldaNor().first { it.isChecked }
    }

    override suspend fun getAlarmSound(uri: String?): Sound {
        val settings: Settings = settingsDataSource.getSettings()
        val checkedUri: String = settings.selectedAlarmSoundId
        val builtInSounds = alarmSoundDataSource.getBuiltInSounds()
        val systemRingtones = alarmSoundDataSource.getSystemRingtones()
        // Built-in sounds are searched first, and only when none has the id does the lookup fall
        // through to system ringtones. There, first throws NoSuchElementException if nothing
        // matches either, which includes a null uri.
        return builtInSounds.firstOrNull { s: AppSoundEntity ->
            s.id == uri
        }?.run {
            Sound(
                id = id,
                title = title,
                type = SoundType.AppSound(source),
                isChecked = uri == checkedUri
            )
        } ?: systemRingtones.first { s: DeviceSoundEntity ->
            s.id == uri
        }.let { s: DeviceSoundEntity ->
            Sound(
                id = s.id,
                title = s.title,
                type = SoundType.DeviceSound(s.source),
                isChecked = uri == checkedUri
            )
        }
    }
}
