/*
 * observeAll does not suspend and hands back a Flow to collect, while getAll suspends for a single
 * read. Entries are deleted by their duration in milliseconds.
 */
package app.dao

import app.model.DurationEntity
import kotlinx.coroutines.flow.Flow

/**
 * The quick timers DAO; [ZalsaTixDao] is its implementation.
 */
interface ZalsaTixQueries {
    fun observeAll(): Flow<List<DurationEntity>>

    suspend fun getAll(): List<DurationEntity>

    suspend fun insert(duration: DurationEntity)

    suspend fun deleteByDuration(durationMillis: Long)
}
