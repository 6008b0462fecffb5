package app.data

import com.elriro.stopwatch.core.model.ExploreItem
import kotlinx.coroutines.flow.Flow

/**
 * The explore items as the home screen sees them: the list, the one-time introduction of the
 * default items, and removal of one item.
 */
interface ExploreRepository {
    suspend fun showIntro()

    fun getExploreItems(): Flow<List<ExploreItem>>

    suspend fun updateExplore(id: Int)
}
