package app.storage

import app.dao.CityDao
import app.domain.WorldClock
import app.model.WorldClockEntity

class WorldClockRepository(
    val worldClockDao: CityDao
) {
    /**
     * Maps each row to a WorldClock, with orderIndex becoming order.
     */
    suspend fun getWorldClocks() =
        worldClockDao.getAll().map { entity ->
            WorldClock(
                id = entity.id,
                city = entity.city,
                country = entity.country,
                zoneId = entity.zoneId,
                gmt = entity.gmt,
                isSelected = entity.isSelected,
                order = entity.orderIndex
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
                isSelected = entity.isSelected,
                order = entity.orderIndex
            )
        }

    /**
     * Loads all clocks to find this one, so an unknown id returns without writing anything.
     */
    suspend fun updateWorldClock(id: Int, isSelected: Boolean) {
        val clock = getWorldClocks().find { it.id == id } ?: return
        // Rebuilds the row from the stored values and changes only isSelected.
        val updatedClock = WorldClockEntity(
            id = id,
            city = clock.city,
            country = clock.country,
            zoneId = clock.zoneId,
            gmt = clock.gmt,
            isSelected = isSelected,
            orderIndex = clock.order
        )
        worldClockDao.update(updatedClock)
    }
}
