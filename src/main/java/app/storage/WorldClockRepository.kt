/*
 * Reads city clock rows from the city table and maps them to WorldClock domain objects, and writes
 * back a clock's selected flag or its position. Each read returns a fresh list. The updates write
 * single rows, and the read lists do not change afterwards.
 */
package app.storage

import app.dao.CityDao
import app.domain.WorldClock
import app.model.WorldClockEntity

class WorldClockRepository(
    val worldClockDao: CityDao
) {
    suspend fun getWorldClocks() =
        worldClockDao.getAll().map { entity ->
            WorldClock(
                id = entity.id,
                city = entity.city,
                country = entity.country,
                zoneId = entity.zoneId,
                gmt = entity.gmt,
                isSelected = entity.selected,
                order = entity.order
            )
        }

    suspend fun getSelectedWorldClocks() =
        worldClockDao.getSelected().map { entity ->
            WorldClock(
                id = entity.id,
                city = entity.city,
                country = entity.country,
                zoneId = entity.zoneId,
                gmt = entity.gmt,
                isSelected = entity.selected,
                order = entity.order
            )
        }

    suspend fun updateWorldClock(id: Int, isSelected: Boolean) {
        // An unknown id returns without writing anything.
        val clock = getWorldClocks().find { it.id == id } ?: return
        // The whole row is rebuilt from the read clock, so only the selected flag changes and the
        // other fields keep their stored values.
        val updatedClock = WorldClockEntity(
            id,
            clock.city,
            clock.country,
            clock.zoneId,
            clock.gmt,
            isSelected,
            clock.order
        )
        worldClockDao.update(updatedClock)
    }

    /**
     * Stores the clock's new place in the row as its order (WorldClockListUpdater hands each
     * clock's id with its index in the reordered row).
     */
    suspend fun reorderWorldClocks(id: Int, order: Int) {
        // Writes only the order column for that id; other clocks keep their orders.
        worldClockDao.updateOrder(id, order)
    }
}
