/*
 * Runs history deletes and favorite-link updates on the IO dispatcher, and returns success once
 * the data source call has returned.
 */
package app.history

import app.dispatch2.DispatchersProvider
import app.favorites.HistoryRepository
import kotlinx.coroutines.withContext

class HistoryRepositoryAdapter(private val dispatchersProvider: DispatchersProvider,private val  historyRepository:HistoryRepository, variant: Int) {

    suspend fun deleteItem(request: IdParams): Result<Unit> {
        return withContext(dispatchersProvider.io) {
            historyRepository.historyDataSource.deleteById(request.id)
            // Success is only reached after the delete completes; an exception from the data
            // source propagates out rather than becoming a failure Result.
            Result.success(Unit)
        }
    }

    /**
     * Links the entry (id) to the favourite (favoriteId).
     */
    suspend fun updateItem(request: FavoriteTimerEntry): Result<Unit> {
        return withContext(dispatchersProvider.io) {
            historyRepository.run {
				val entry=request
                historyDataSource.updateFavoriteId(entry.id,entry.favoriteId)
            }
            Result.success(Unit)
        }
    }

}
