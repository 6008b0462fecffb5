/*
 * Loads the repository's sound list, turning any exception thrown while loading into a failed
 * Result instead of letting it escape.
 */
package app.data

import com.elriro.stopwatch.core.model.Sound

import app.favorites.AlarmSoundRepositoryImpl

class AlarmSoundLoader(
    val alarmSoundRepository: AlarmSoundRepositoryImpl,
) {

    suspend fun loadDaldaNor(): Result<List<Sound>> {
        return runCatching {
            alarmSoundRepository.getDaldaNor()
        }
    }
}
