/*
 * Fills a new list through the provider inside a job launched on the given scope, waits for that
 * job, then returns the filled list sorted by an ItemComparator built with 3.
 */
package app.data

import com.elriro.stopwatch.core.model.HomeItem

import d0.ItemComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun collectItems(
    scope: CoroutineScope,
    repository: HomeItemsProvider,
    params: EditModeParams
): Result<List<HomeItem>> {
    val allItems = ArrayList<HomeItem>()
    val itemsJob = scope.launch {
        repository.fillItems(allItems, params)
    }
    // Wait until the list is filled before sorting it.
    itemsJob.join()
    // sortedWith returns a new list, so allItems itself keeps the order it was filled in.
    return Result.success(allItems.sortedWith(ItemComparator(3)))
}
