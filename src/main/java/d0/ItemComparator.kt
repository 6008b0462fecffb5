/*
 * Sorts home items by section: each item is mapped to a HeaderItem, and only the enum ordinals are
 * compared, so sections come out in declaration order.
 */
package d0

import com.elriro.stopwatch.core.model.HeaderItem
import com.elriro.stopwatch.core.model.HomeItem

/**
 * Orders the home items by section (in HeaderItem order). The sort using it is stable, so each
 * section keeps its header first and its rows in the order they were added. The kind only tells
 * the comparators apart.
 */
class ItemComparator(private val kind: Int) : Comparator<HomeItem> {

    /**
     * Gives negative, zero or positive by section ordinal. Any two items of one section give 0,
     * which is why a stable sort leaves a header and its rows in place.
     */
    override fun compare(a: HomeItem, b: HomeItem): Int = section(a).ordinal.compareTo(section(b).ordinal)

    /**
     * Header kinds carry their own section. Each row kind and its empty placeholder map to the
     * same section, so a placeholder sorts where the rows would. Any unlisted item falls into
     * RUNNING_TIMERS.
     */
    private fun section(item: HomeItem): HeaderItem = when (item) {
        is HomeItem.Header -> item.header
        is HomeItem.HeaderWithButton -> item.header
        is HomeItem.HeaderWithEditButton -> item.header
        is HomeItem.RunningTimers, HomeItem.NoRunningTimers -> HeaderItem.RUNNING_TIMERS
        is HomeItem.QuickTimers, HomeItem.NoQuickTimers -> HeaderItem.QUICK_TIMERS
        is HomeItem.Explore, HomeItem.NoExplore -> HeaderItem.EXPLORE
        is HomeItem.Favorites, HomeItem.NoFavorites -> HeaderItem.FAVORITES
        is HomeItem.WorldClocks, HomeItem.NoWorldClocks -> HeaderItem.WORLD_CLOCK
        else -> HeaderItem.RUNNING_TIMERS
    }
}
