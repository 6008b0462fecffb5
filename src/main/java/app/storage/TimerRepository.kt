/*
 * Maps rows from ZalsaTixDao to TimerItem values that keep only durationMillis, either as a live
 * Flow or as a one-off list, and inserts durations, including the preset ones.
 */
package app.storage

import android.database.sqlite.SQLiteConstraintException
import app.dao.DurationPresets
import app.dao.ZalsaTixDao
import app.model.DurationEntity
import app.timer.TimerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TimerRepository(
    val dao: ZalsaTixDao
) {

    fun observeTimers(): Flow<List<TimerItem>> =
        dao.observeAll().map { entities -> entities.map { TimerItem(it.durationMillis) } }

    suspend fun getAllTimers(): List<TimerItem> =
        dao.getAll().map { TimerItem(it.durationMillis) }

    // Returns false when the duration is already stored
    suspend fun insertTimer(durationMillis: Long): Boolean =
        try {
            dao.insert(
                DurationEntity(durationMillis)
            )
            true
        } catch (_: SQLiteConstraintException) {
            false
        }

    /**
     * A preset that is already stored hits the constraint and is skipped, so seeding can run again
     * without throwing.
     */
    suspend fun insertAll() {
        DurationPresets.durations.forEach { insertTimer(it) }
    }
}
