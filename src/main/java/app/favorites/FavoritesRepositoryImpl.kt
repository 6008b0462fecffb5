/*
 * Stores favorites through a local data source and keeps each timer's favorite flag in step:
 * adding inserts a record and then marks the timer, and refreshing deletes a record in a Room
 * transaction and then clears the flag. Timer updates follow the favorite write and only log their
 * errors, so the favorite change stands even if the timer is left as it was. Lookups load every
 * favorite and filter in memory.
 */
package app.favorites

import androidx.room.withTransaction
import app.dao.DeleteByIdTask
import app.errors.NotFoundException
import app.storage.TimersLocalDataSource
import app.explore.FavoriteLocalDataSource

class FavoritesRepositoryImpl(
    private val favoriteLocalDataSource: FavoriteLocalDataSource,
    private val timersDataSource: TimersLocalDataSource
) {

    /**
     * An insert failure becomes a failed Result; timer errors do not, because updateTimerFavorite
     * catches them itself.
     */
    suspend fun addFavorite(id: Long, title: String, subtitle: String, type: Int, category: String, timerId: Int, status: String): Result<Int> =
        runCatching {
            val insertId = favoriteLocalDataSource.insert(id, title, subtitle, type, category, timerId, status)
            updateTimerFavorite(title, timerId, isFavorite = true)
            insertId
        }
    
    suspend fun removeFavorite(id: Int, timerId: Long, status: String, subtitle: String, type: Int, category: String, sourceTimerId: Int, sourceStatus: String): Result<Unit> =
        runCatching {
            favoriteLocalDataSource.upsert(id, timerId, status, subtitle, type, category, sourceTimerId, sourceStatus)
        }
    
    suspend fun getFavorite(id: Int) =
        favoriteLocalDataSource.getById(id)
    
    suspend fun getFavoriteByTimerId(timerId: Int) =
        favoriteLocalDataSource.getAll().find { it.timerId == timerId }
            ?.let { Result.success(it) }
            ?: Result.failure(NotFoundException("Favorite not found"))
    
    suspend fun getAllFavorites() =
        favoriteLocalDataSource.getAll()
    
    /**
     * Gives each category once, in first-seen order: categories a, b, a give [a, b].
     */
    suspend fun getFavoriteIds() =
        favoriteLocalDataSource.getAll().distinctBy { it.category }.map { it.category }
    
    suspend fun refreshFavorites(localFavorites: Int, timerId: Int) {
        favoriteLocalDataSource.dao.database.withTransaction {
            DeleteByIdTask(favoriteLocalDataSource.dao, localFavorites).deleteById()
        }
        // Runs after the transaction has finished; the null title keeps the timer's current title.
        updateTimerFavorite(null, timerId, isFavorite = false)
    }
    
    private fun updateTimerFavorite(title: String?, timerId: Int, isFavorite: Boolean) {
        try {
            val timer = timersDataSource.getTimer(timerId)
            timer.isFavorite = isFavorite
            timer.title = title ?: timer.title
        } catch (e: Exception) {
            android.util.Log.e("FavoritesRepositoryImpl", e.message, e)
        }
    }
}
