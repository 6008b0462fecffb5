package app.search

import app.domain.WorldClockRepository
import com.elriro.stopwatch.core.model.WorldClock

/**
 * Stores each clock's index in the given list as its new position in the
 * [WorldClockRepository].
 */
class WorldClockListUpdater(private val repository: WorldClockRepository) {

    suspend fun updateClocks(items: ItemsParams) {
        // A clock's new position is its zero-based index in the given list.
        (items.items as List<WorldClock>).forEachIndexed { index, worldClock ->
            repository.reorderWorldClocks(worldClock.id, index)
        }
    }
}
