/*
 * Delegates to the provider's loadItems, passing the provider itself along with the list and
 * params.
 */
package app.data

import com.elriro.stopwatch.core.model.HomeItem

suspend fun replaceItems(
    repository: HomeItemsProvider,
    items: MutableList<HomeItem>,
    params: EditModeParams
) {
    repository.loadItems(repository, items, params)
}
