package app.history

import app.dispatchers.DispatchersProvider
import app.favorites.HistoryRepository
import kotlinx.coroutines.withContext

class HistoryRepositoryAdapter(private val dispatchersProvider: DispatchersProvider,private val  historyRepository:HistoryRepository):com.bumptech.glide.c_2() {

    /**
     * Runs on the IO dispatcher so the data source call never blocks the caller's thread.
     */
    suspend fun deleteItem(request: DeleteEntryRequest): Result<Unit> {
        return withContext(dispatchersProvider.io) {
            historyRepository.historyDataSource.deleteById(request.id)
            Result.success(Unit)
        }
    }

    /**
     * Only the elapsed time is written for the entry's id; other fields of the request are
     * ignored.
     */
    suspend fun updateItem(request: FavoriteTimerEntry): Result<Unit> {
        return withContext(dispatchersProvider.io) {
            historyRepository.run {
				val entry=request
                historyDataSource.updateById(entry.id,entry.timePassedMillis)
            }
            Result.success(Unit)
        }
    }

}
