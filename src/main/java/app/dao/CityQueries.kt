/*
 * Every call suspends, so the world clocks are touched only from coroutines. updateOrder moves one
 * clock without rewriting its whole row.
 */
package app.dao

import app.model.WorldClockEntity

/**
 * The world clocks DAO; [CityDao] is its implementation.
 */
interface CityQueries {
    suspend fun getAll(): List<WorldClockEntity>

    suspend fun getSelected(): List<WorldClockEntity>

    suspend fun update(worldClock: WorldClockEntity)

    suspend fun updateOrder(id: Int, order: Int)
}
