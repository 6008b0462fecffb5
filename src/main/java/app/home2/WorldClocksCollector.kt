/*
 * Turns each world-clock list emission into a fresh submission for the holder's inner adapter: an
 * add entry followed by one item per clock.
 */
package app.home2

import worldclock.AddItem
import worldclock.WorldClockAdapter as WorldClocksAdapter
import worldclock.WorldClockItem2
import com.elriro.stopwatch.core.model.HomeItem
import com.elriro.stopwatch.core.model.WorldClock
import kotlinx.coroutines.flow.FlowCollector

class WorldClocksCollector(
    private val otherType: WorldClocksViewHolder,
    private val homeItem: HomeItem
) : FlowCollector<List<WorldClock>> {

    override suspend fun emit(value: List<WorldClock>) {
        with(otherType) {
            // This expects the adapter to have been set on binding.second before collection
            // starts.
            val itemsList = otherType.binding.second.adapter as WorldClocksAdapter
            // Updates are skipped while the list is being edited
            if (itemsList.editMode.not()) {
                (otherType.binding.second.adapter as WorldClocksAdapter)
                    .submitList(listOf(AddItem.INSTANCE) + value.map {
                        // The edit-mode flag comes from the homeItem given at construction, not
                        // from the adapter.
                        WorldClockItem2(it, (homeItem as HomeItem.WorldClocks).editMode)
                    })
            }
        }
    }
}
