/*
 * Lists alarm sounds from two places: a fixed list of raw names turned into AppSoundEntity items,
 * and the device's alarm ringtones, read through RingtoneManager on the IO dispatcher into
 * DeviceSoundEntity items.
 */
package app.storage

import android.content.Context
import android.media.RingtoneManager
import app.entity.AppSoundEntity
import app.entity.DeviceSoundEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The alarm sounds there are: the app's own raw sounds and the alarm sounds of the device.
 */
class AlarmSoundProvider(private val context: Context) {

    /** The raw sounds shipped with the app; the id is the raw name in capitals. */
    fun getBuiltInSounds(): List<AppSoundEntity> =
        BUILT_IN_SOUNDS.map { source ->
            AppSoundEntity(
                id = source.uppercase(),
                title = source.split('_').joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } },
                source = source
            )
        }

    /** The device's alarm sounds; the id is the sound's uri. */
    suspend fun getSystemRingtones(): List<DeviceSoundEntity> = withContext(Dispatchers.IO) {
        val manager = RingtoneManager(context)
        manager.setType(RingtoneManager.TYPE_ALARM)
        // Without a cursor, the device list is simply empty.
        val cursor = manager.cursor ?: return@withContext emptyList()
        // The manager is not kept, so its cursor is closed here.
        cursor.use {
            val sounds = mutableListOf<DeviceSoundEntity>()
            while (it.moveToNext()) {
                // The uri comes from the cursor's current position and serves as both id and
                // source; a null title becomes an empty string.
                val uri = manager.getRingtoneUri(it.position).toString()
                sounds.add(
                    DeviceSoundEntity(
                        id = uri,
                        title = it.getString(RingtoneManager.TITLE_COLUMN_INDEX).orEmpty(),
                        source = uri
                    )
                )
            }
            // The list is the result of use, which closes the cursor even if reading throws.
            sounds
        }
    }

    private companion object {
        /**
         * getBuiltInSounds keeps this order; for example, "early_morning" becomes the id
         * EARLY_MORNING and the title Early Morning.
         */
        val BUILT_IN_SOUNDS = listOf(
            "academic_resonance",
            "early_morning",
            "electra_rise",
            "harmony_heaven",
            "softbell_alarm"
        )
    }
}
