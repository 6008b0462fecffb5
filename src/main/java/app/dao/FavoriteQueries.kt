/*
 * getById declares a non-null result, while findByName may return null for a name with no row.
 * insert returns the new row id as a Long.
 */
package app.dao

import app.model.FavoriteEntity

/**
 * The favorites DAO; [FavoriteDao] is its implementation.
 */
interface FavoriteQueries {
    suspend fun getFavorites(): List<FavoriteEntity>

    suspend fun getAll(): List<FavoriteEntity>

    suspend fun getById(id: Int): FavoriteEntity

    suspend fun findByName(name: String): FavoriteEntity?

    suspend fun insert(favorite: FavoriteEntity): Long

    suspend fun update(favorite: FavoriteEntity)

    suspend fun deleteById(id: Int)
}
