/*
 * Loads every favorite, narrows the list by the filter's categories and then by timer type names,
 * and wraps each remaining item as Favorites.Favorite inside a successful Result. An empty filter
 * set leaves the list unfiltered on that criterion.
 */
package sync

import app.data.FavoriteRepository
import com.elriro.stopwatch.core.model.Favorites

class FavoritesFilterCoroutine(
    private var holder: FavoriteRepository,
    private var filter: FavoriteSets
) {
    suspend operator fun invoke(): Result<List<Favorites>> {
        var rawFavorites = holder.favoritesRepository.getAllFavorites()
        val result = mutableListOf<Favorites>()
        // Only an empty repository yields the single NoFavorites entry.
        if (rawFavorites.isEmpty()) {
            result.add(Favorites.NoFavorites)
        } else {
            // Example: categories {A} with no timer types keeps every category-A item whatever its
            // timer type.
            if (filter.categories.isNotEmpty()) {
                rawFavorites = rawFavorites.filter {
                    val category = it.category
                    return@filter filter.categories.contains(category)
                }
            }
            val timerTypes = filter.timerTypes
            if (timerTypes.isNotEmpty()) {
                rawFavorites = rawFavorites.filter {
                    return@filter timerTypes.contains(it.timerType.name)
                }
            }
            val mapped = rawFavorites.map {
                return@map Favorites.Favorite(it)
            }
            // If the filters drop every item, the list comes back empty rather than holding
            // NoFavorites.
            result.addAll(mapped)
        }
        return Result.success(result)
    }
}
