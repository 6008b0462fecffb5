/*
 * Tears down the current notifier unless it is empty: cancels its work, clears pending entries,
 * then releases its channel.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.cancelPendingWork() = viewModelScope.launch {
    val oldNotifier = timerNotificationHolder.notifier

    if (oldNotifier.isEmpty()) return@launch

    with(oldNotifier) {
        workManager.cancelAll()
        pending.clear()
        channel.release()
    }
}
