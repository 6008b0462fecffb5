package domain

import com.elriro.stopwatch.core.model.ExploreIllustration
import com.elriro.stopwatch.core.model.ExploreItem

/**
 * The explore items and their illustrations; [app.favorites.ItemRepository] implements it.
 */
interface ItemStore {
    suspend fun saveItem(item: ExploreItem): Result<Long>

    suspend fun getItem(itemId: Int): Result<ExploreItem>

    suspend fun getIllustrations(): Result<List<ExploreIllustration>>

    suspend fun refreshItems()
}
