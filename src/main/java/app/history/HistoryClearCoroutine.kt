package app.history

import app.favorites.HistoryRepository
import sync.RepositoryUseCase

// Body of the coroutine that clears the whole history table
class HistoryClearCoroutine(private val owner: RepositoryUseCase) {
    /**
     * The cast to HistoryRepository throws if the owner holds another repository type; deletion
     * errors propagate rather than becoming a failure Result.
     */
    suspend operator fun invoke(): Result<Unit> {
        ((owner.repository as HistoryRepository)).historyDataSource.deleteAll()
        return Result.success(Unit)
    }
}
