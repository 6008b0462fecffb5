/*
 * findExploreById gives null for an unknown id. insert returns the new row's id as a Long, as Room
 * inserts do.
 */
package app.dao

import app.model.ExploreEntity

/**
 * The explores DAO; [ExploreDao] is its implementation.
 */
interface ExploreQueries {
    suspend fun findExploreById(id: Int): ExploreEntity?

    suspend fun findAllExplores(): List<ExploreEntity>

    suspend fun insert(explore: ExploreEntity): Long

    suspend fun update(explore: ExploreEntity)

    suspend fun deleteById(id: Int)
}
