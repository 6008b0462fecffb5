/*
 * Passes the given item list to the provider's addFavorites and does nothing else.
 */
package app.data

import com.elriro.stopwatch.core.model.HomeItem

suspend fun clearItems(
    repository: HomeItemsProvider,
    items: MutableList<HomeItem>
) {
    repository.addFavorites(items)
}
