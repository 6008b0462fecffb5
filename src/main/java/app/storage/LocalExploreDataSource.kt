package app.storage

import app.dao.ExploreDao
import app.explore.BundledSoundDataSource
import com.elriro.stopwatch.core.model.ExploreItem

class LocalExploreDataSource(
    private val dao: ExploreDao
) : BundledSoundDataSource {

    override suspend fun findExploreById(id: Int): ExploreItem {
        // A missing id throws NoSuchElementException rather than returning null, so callers must
        // handle it.
        val entity = dao.findExploreById(id)
            ?: throw NoSuchElementException("Explore not found")

        return ExploreItem(
            id = entity.id,
            title = entity.name,
            duration = entity.duration,
            circularIllustration = entity.illustration.toResDrawable() ?: "",
            illustration = entity.illustration,
            color = entity.color,
            note = entity.quote
        )
    }

    override suspend fun loadAllExplores(): List<ExploreItem> =
        dao.findAllExplores()
            .map { entity ->
                ExploreItem(
                    id = entity?.id ?: 0,
                    title = entity?.name ?: "",
                    duration = entity?.duration ?: 0L,
                    circularIllustration = entity?.illustration?.toResDrawable() ?: "",
                    illustration = entity?.illustration ?: "",
                    color = entity?.color ?: "CYAN",
                    note = entity?.quote ?: ""
                )
            }
            .toList()
}
