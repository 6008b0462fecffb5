/*
 * Reads every timer row or removes one by id, each from a coroutine.
 */
package app.dao

import app.model.TimerEntity

/**
 * The suspending part of the timers DAO; [TimerDao] is its implementation.
 */
interface TimerQueries {
    suspend fun getAll(): List<TimerEntity>

    suspend fun deleteById(id: Int)
}
