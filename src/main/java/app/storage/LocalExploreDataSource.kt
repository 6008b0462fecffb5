/*
 * Converts ExploreDao rows into ExploreItem values for readers and writes ExploreItem values back
 * as ExploreEntity rows. On reads, the illustration is passed through toResDrawable to get
 * illustrationName, and a null result becomes an empty name.
 */
package app.storage

import app.dao.ExploreDao
import app.explore.BundledSoundDataSource
import app.model.ExploreEntity
import com.elriro.stopwatch.core.model.ExploreItem

class LocalExploreDataSource(
    private val dao: ExploreDao
) : BundledSoundDataSource {

    override suspend fun findExploreById(id: Int): ExploreItem {
        // A missing row throws NoSuchElementException instead of returning null, so callers must
        // handle the exception.
        val entity = dao.findExploreById(id)
            ?: throw NoSuchElementException("Explore not found")

        return ExploreItem(
            id = entity.id,
            title = entity.name,
            duration = entity.duration,
            illustrationName = entity.illustration.toResDrawable() ?: "",
            illustration = entity.illustration,
            color = entity.color,
            quote = entity.quote
        )
    }

    /**
     * Each row, even a null one, becomes an item with defaults (id 0, empty strings, duration 0,
     * color CYAN), so the list is never shorter than the query result.
     */
    override suspend fun loadAllExplores(): List<ExploreItem> =
        dao.findAllExplores()
            .map { entity ->
                ExploreItem(
                    id = entity?.id ?: 0,
                    title = entity?.name ?: "",
                    duration = entity?.duration ?: 0L,
                    illustrationName = entity?.illustration?.toResDrawable() ?: "",
                    illustration = entity?.illustration ?: "",
                    color = entity?.color ?: "CYAN",
                    quote = entity?.quote ?: ""
                )
            }
            .toList()

    /**
     * Inserts or replaces one explore item; returns its row id.
     */
    suspend fun saveExplore(item: ExploreItem): Long =
        dao.insert(ExploreEntity(item.id, item.title, item.duration, item.color, item.quote, item.illustration))

    /**
     * Calls saveExplore once per item, in list order; an empty list writes nothing.
     */
    suspend fun saveExplores(items: List<ExploreItem>) {
        items.forEach { saveExplore(it) }
    }

    suspend fun deleteExplore(id: Int) {
        dao.deleteById(id)
    }
}
