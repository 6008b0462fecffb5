/*
 * Extension helpers on the favourites repository that match a string id against each stored
 * favourite's id text; for example, "12" matches id 12. Every look-up loads all favourites.
 * deleteById returns false when nothing matches; otherwise it calls refreshFavorites with the
 * favourite's id and timer id and returns true.
 */
package app.data

import app.favorites.FavoritesRepositoryImpl
import com.elriro.stopwatch.core.model.FavoriteItem

// Look-ups FavoriteRepository.changeSubscription makes by a string id. A stored favourite counts
// as subscribed; a favourite cannot be added from an id alone, so insertId reports failure.

internal suspend fun FavoritesRepositoryImpl.getById(id: String): FavoriteItem? =
    getAllFavorites().find { it.id.toString() == id }

internal val FavoriteItem.isSubscribed: Boolean
    get() = true

internal suspend fun FavoritesRepositoryImpl.deleteById(id: String): Boolean {
    val favorite = getById(id) ?: return false
    refreshFavorites(favorite.id, favorite.timerId)
    return true
}

internal suspend fun FavoritesRepositoryImpl.insertId(id: String): Boolean = false
