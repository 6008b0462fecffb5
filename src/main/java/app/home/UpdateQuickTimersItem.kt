/*
 * Brings the adapter's quick-timers row in line with an incoming item. If both are QuickTimers,
 * the existing row takes the new timers and only that position is notified. A switch between
 * QuickTimers and NoQuickTimers, in either direction, relaunches the view model's timer action
 * instead.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ui.binding3.RecyclerBinding
import com.elriro.stopwatch.core.model.HomeItem
import com.elriro.stopwatch.feature.home.HomeFragment
import home.ui.HomeAdapter
import kotlinx.coroutines.launch

internal suspend fun HomeFragment.updateQuickTimersItem(binding: RecyclerBinding, item: HomeItem) {
    val adapter = binding.recyclerView.adapter as HomeAdapter
    val vm = viewModel
    val items = adapter.currentList
    // Returns early when the list has neither row kind.
    val idx = items.indexOfFirst { it is HomeItem.QuickTimers || it is HomeItem.NoQuickTimers }.takeIf { it >= 0 } ?: return
    val existing = items.find { it is HomeItem.QuickTimers || it is HomeItem.NoQuickTimers }
    when {
        existing is HomeItem.QuickTimers && item is HomeItem.QuickTimers -> {
            existing.timers = item.timers
            // Passing existing as the payload allows a partial rebind of that one position.
            adapter.notifyItemRangeChanged(idx, 1, existing)
        }
        existing is HomeItem.QuickTimers && item is HomeItem.NoQuickTimers -> {
            vm.launchTimerAction(false, false)
        }
        existing is HomeItem.NoQuickTimers && item is HomeItem.QuickTimers -> {
            // The toggle runs in its own coroutine, so the relaunch below does not wait for it.
            vm.viewModelScope.launch { vm.toggleSwitchState() }
            vm.launchTimerAction(false, false)
        }
        else -> Unit
    }
}
