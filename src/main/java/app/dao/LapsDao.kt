/*
 * Laps are only added, listed or cleared together; none is removed on its own.
 */
package app.dao

import app.model.LapEntity

/**
 * The laps DAO; [TimeRangeDao] is its implementation.
 */
interface LapsDao {
    suspend fun insert(lap: LapEntity)

    suspend fun getAll(): List<LapEntity>

    suspend fun deleteAll()
}
