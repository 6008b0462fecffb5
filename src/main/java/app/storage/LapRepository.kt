/*
 * Keeps laps in a DAO and an in-memory list: refreshCache moves stored laps into the list and
 * empties the table, and flushLaps writes them back.
 */
package app.storage

import app.dao.LapsDao
import app.model.LapEntity

class LapRepository(@JvmField val dao: LapsDao) {

    private val laps = mutableListOf<LapEntity>()

    suspend fun insertLap(start: Long, end: Long) {
        dao.insert(LapEntity(null, start, end))
    }

    suspend fun refreshCache() {
        val list = dao.getAll()
        laps.clear()
        laps.addAll(list)
        dao.deleteAll()
    }

    /**
     * Drops every lap, stored and cached.
     */
    suspend fun clearLaps() {
        laps.clear()
        dao.deleteAll()
    }

    suspend fun flushLaps() {
        laps.forEach {
            // Laps are re-inserted with null ids, so the ids they had are not passed on.
            insertLap(it.startTime, it.endTime)
        }
        laps.clear()
    }
}
