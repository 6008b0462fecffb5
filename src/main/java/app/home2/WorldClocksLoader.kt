/*
 * Collects the world-clock flow of a HomeItem.WorldClocks into its holder, suspending while the
 * flow keeps emitting.
 */
package app.home2

import com.elriro.stopwatch.core.model.HomeItem

class WorldClocksLoader(
    private val homeItem: HomeItem,
    private val holder: WorldClocksViewHolder
) {

    suspend operator fun invoke() {
        (homeItem as HomeItem.WorldClocks).worldClocks.collect(WorldClocksCollector(holder, homeItem))
    }
}
