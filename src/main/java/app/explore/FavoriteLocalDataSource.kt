/*
 * Declares suspend access to stored favourites over a FavoriteDao: insert returns an Int, getById
 * reads one, getAll reads every one, and upsert writes by id.
 */
package app.explore

import app.dao.FavoriteDao
import com.elriro.stopwatch.core.model.FavoriteItem

/**
 * Local store of the favourites.
 */
interface FavoriteLocalDataSource {
    val dao: FavoriteDao

    suspend fun insert(time: Long, name: String, tag: String, colorRes: Int, colorName: String, repMin: Int, repMax: String): Int

    suspend fun getAll(): List<FavoriteItem>

    suspend fun getById(id: Int): FavoriteItem

    suspend fun upsert(id: Int, time: Long, name: String, tag: String, colorRes: Int, colorName: String, repMin: Int, repMax: String)
}
