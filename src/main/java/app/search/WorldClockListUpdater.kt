package app.search

import app.worldclock.WorldClockRepository
import com.bumptech.glide.c_2

/**
 * Stores each clock's index in the given list as its new position in the
 * [WorldClockRepository].
 */
class WorldClockListUpdater(private val repository: WorldClockRepository) : c_2() {

    suspend fun updateClocks(items: ItemsParams) {
        // A clock's new position is its zero-based index in the given list.
        items.items.forEachIndexed { index, worldClock ->
            repository.reorderWorldClocks(worldClock.id, index)
        }
    }
}
