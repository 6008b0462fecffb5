/*
 * Stores favorite timers through a FavoriteDao and keeps their names unique. Both insert and
 * upsert look the name up with findByName before writing, and throw DuplicateNameException on a
 * clash. Reads turn stored entities into favorites with toFavorite.
 */
package app.storage

import app.dao.FavoriteDao
import app.error.DuplicateNameException
import app.explore.FavoriteLocalDataSource
import app.mapper.toFavorite
import app.model.FavoriteEntity

class FavoriteRepository(
    override val dao: FavoriteDao
) : FavoriteLocalDataSource {

    @Throws(DuplicateNameException::class)
    override suspend fun insert(
        time: Long,
        name: String,
        tag: String,
        colorRes: Int,
        colorName: String,
        repMin: Int,
        repMax: String
    ): Int {
        if (dao.findByName(name) != null) {
            throw DuplicateNameException("A timer with the same name already exists")
        }
        // FavoriteEntity takes tag after colorName, unlike this parameter order, so keep its
        // positional arguments matched; a null id goes in here, whereas upsert passes the caller's
        // id; toInt narrows the DAO result.
        return dao.insert(
            FavoriteEntity(
                null,
                name,
                time,
                colorRes,
                colorName,
                tag,
                repMin,
                repMax
            )
        ).toInt()
    }

    override suspend fun getAll() =
        dao.getAll().map { it.toFavorite() }

    override suspend fun getById(id: Int) =
        dao.getById(id).toFavorite()

    @Throws(DuplicateNameException::class)
    override suspend fun upsert(
        id: Int,
        time: Long,
        name: String,
        tag: String,
        colorRes: Int,
        colorName: String,
        repMin: Int,
        repMax: String
    ) {
        val existing = dao.findByName(name)

        // A match with the same id is the row being edited, so keeping its own name passes: with
        // row 3 named "Tabata", upsert(3, ...) updates but upsert(5, ...) throws. Only update is
        // called.
        if (existing == null || existing.id == id) {
            dao.update(
                FavoriteEntity(
                    id,
                    name,
                    time,
                    colorRes,
                    colorName,
                    tag,
                    repMin,
                    repMax
                )
            )
        } else {
            throw DuplicateNameException("A timer with the same name already exists")
        }
    }
}
