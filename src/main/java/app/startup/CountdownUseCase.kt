/*
 * Runs explore item store calls on the IO dispatcher of DispatchersProvider and hands back their
 * results. A title check and an insert-or-replace are built on top of those calls, so callers
 * never choose the thread.
 */
package app.startup

import app.dispatch2.DispatchersProvider
import com.elriro.stopwatch.core.model.ExploreIllustration
import com.elriro.stopwatch.core.model.ExploreItem
import domain.ItemStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * One class serves the explore use cases over the explore item store; [variant] only records the
 * role the factory built it for (0 to 4 for the add-explore dialog and the explore screen, 2 and 5
 * for the home screen). Every method works on any instance.
 */
class CountdownUseCase(
    private val itemStore: ItemStore,
    private val dispatchersProvider: DispatchersProvider,
    val variant: Int,
) {
    /**
     * The explore item with this id; a missing id is a failed Result.
     */
    suspend fun loadExploreById(id: Int): Result<ExploreItem> = withContext(dispatchersProvider.IO) {
        itemStore.getItem(id)
    }

    suspend fun loadIllustrations(): Result<List<ExploreIllustration>> = withContext(dispatchersProvider.IO) {
        itemStore.getIllustrations()
    }

    /**
     * True when a stored explore item already has this title.
     */
    suspend fun checkNameExists(name: String): Boolean = withContext(dispatchersProvider.IO) {
        // first() takes only the items flow's current list, so the answer is a snapshot; the match
        // is exact and case-sensitive, so "Run" and "run" count as different titles.
        itemStore.getExploreItems().first().any { it.title == name }
    }

    /**
     * Replaces the stored item with the same id when editing; otherwise inserts a new row (id 0 lets
     * the database pick the id). Gives the row id.
     */
    suspend fun insertExplore(
        id: Int, name: String, duration: Long, color: String, quote: String, illustration: String,
        edit: Boolean
    ): Result<Long> = withContext(dispatchersProvider.IO) {
        // Example: edit false with id 7 saves id 0, so a new row is made; edit true with id 7
        // saves over row 7. The fourth field is always the empty string.
        itemStore.saveItem(ExploreItem(if (edit) id else 0, name, duration, "", illustration, color, quote))
    }
}
