/*
 * Contract for storing and reading explore items: saving, fetching one by id, listing
 * illustrations, refreshing, streaming the list and removing one by id. The save and the single
 * reads report their outcome through Kotlin's Result.
 */
package domain

import com.elriro.stopwatch.core.model.ExploreIllustration
import com.elriro.stopwatch.core.model.ExploreItem
import kotlinx.coroutines.flow.Flow

/**
 * The explore items and their illustrations; [app.favorites.ItemRepository] implements it. The
 * home screen reads it as its explore repository.
 */
interface ItemStore {
    suspend fun saveItem(item: ExploreItem): Result<Long>

    suspend fun getItem(itemId: Int): Result<ExploreItem>

    suspend fun getIllustrations(): Result<List<ExploreIllustration>>

    /**
     * Returns nothing; callers see the refreshed data only through the other reads.
     */
    suspend fun refreshItems()

    /**
     * The stored explore items as the home screen reads them: one emission, then the flow ends.
     */
    fun getExploreItems(): Flow<List<ExploreItem>>

    /**
     * Removes one explore item (the remove icon of the home explore row in edit mode).
     */
    suspend fun updateExplore(id: Int)
}
