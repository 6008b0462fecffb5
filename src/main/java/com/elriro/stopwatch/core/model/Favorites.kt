/*
 * Holds either one favorite or no favorites, and each case reports id 0.
 */
package com.elriro.stopwatch.core.model

sealed class Favorites {
    val id = 0

    data class Favorite(val favourite: FavoriteItem) : Favorites()
    object NoFavorites : Favorites()
}
