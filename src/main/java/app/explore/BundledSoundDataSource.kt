/*
 * Declares suspend lookups of explore items, either one by id or all of them.
 */
package app.explore

import com.elriro.stopwatch.core.model.ExploreItem

/**
 * Local store of the explore items.
 */
interface BundledSoundDataSource {
    suspend fun findExploreById(id: Int): ExploreItem

    suspend fun loadAllExplores(): List<ExploreItem>
}
