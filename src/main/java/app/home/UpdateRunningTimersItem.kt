/*
 * Brings the adapter's running-timers row in line with an incoming item. If both are
 * RunningTimers, the existing row takes the new timers and only that position is notified. A
 * switch between RunningTimers and NoRunningTimers, in either direction, relaunches the view
 * model's timer action.
 */
package app.home

import app.ui.binding3.RecyclerBinding
import com.elriro.stopwatch.core.model.HomeItem
import com.elriro.stopwatch.feature.home.HomeFragment
import home.ui.HomeAdapter

internal suspend fun HomeFragment.updateRunningTimersItem(binding: RecyclerBinding, item: HomeItem) {
    val adapter = binding.recyclerView.adapter as HomeAdapter
    val vm = viewModel
    val items = adapter.currentList
    // Returns early when the list has neither row kind.
    val idx = items.indexOfFirst { it is HomeItem.RunningTimers || it is HomeItem.NoRunningTimers }.takeIf { it >= 0 } ?: return
    // Unlike the index search, only a RunningTimers row matches; an existing NoRunningTimers row
    // is checked through the index.
    val existing = items.find { it is HomeItem.RunningTimers }
    when {
        existing is HomeItem.RunningTimers && item is HomeItem.RunningTimers -> {
            existing.timers = item.timers
            // Passing existing as the payload allows a partial rebind of that one position.
            adapter.notifyItemRangeChanged(idx, 1, existing)
        }
        items[idx] is HomeItem.NoRunningTimers && item is HomeItem.RunningTimers -> {
            vm.launchTimerAction(false, false)
        }
        // Any other pairing, such as NoRunningTimers followed by NoRunningTimers, leaves the list
        // unchanged.
        existing is HomeItem.RunningTimers && item is HomeItem.NoRunningTimers -> {
            vm.launchTimerAction(false, false)
        }
        else -> Unit
    }
}
