/*
 * Fetches alarm sounds from the repository, and runCatching turns any exception thrown there into
 * a failed Result.
 */
package app.data

import cb.AlarmSoundRepository

class ProviderHelper(
    @JvmField val alarmSoundRepository: AlarmSoundRepository
) : lg.a_2() {
    suspend fun loadDaldaNor(): Result<List<*>> {
        return runCatching { alarmSoundRepository.getSounds() }
    }
}
