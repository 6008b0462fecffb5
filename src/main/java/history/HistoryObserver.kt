/*
 * Reacts to LiveData updates for the history screen, and the constructor's type selects how each
 * update is read. Type 0 expects an Event wrapping a Resource for a running timer, and a success
 * navigates to the stopwatch or timer screen. Any other type expects a plain Resource holding the
 * history list. On success it refreshes the adapter and sends a fragment result telling the host
 * whether to show the history menu. In both branches an error is shown as a message and loading is
 * ignored.
 */
package history

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.Fragment as c0_2
import androidx.lifecycle.Observer
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.HistoryItem
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.feature.history.HistoryFragment
import ui.history.HistoryAdapter
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.Event as EventWrapper
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource
import app.binding.RecyclerBinding as HistoryBinding
import ui.showMessage
import commands.NavigateToPomodoroTimer
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.main.navigation.ActionToTimerFragment as NavigateToTimerAction

class HistoryObserver(private val fragmentContext: c0_2, private val fragment: HistoryFragment, private val type: kotlin.Int) :
    Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            // The wrapped content is read with a safe call, so a null result from
            // contentIfNotHandled skips the update.
            0 -> ((any as EventWrapper).contentIfNotHandled as Resource<*>?)?.let { resource ->
                when (resource) {
                    LoadingResource -> {}
                    is ErrorResource ->  fragmentContext.showMessage(resource.message ?: "")
                    is SuccessResource -> {
                        val data = resource.data as RunningTimerItem
                        // Explore items never trigger navigation. Any other item opens either the
                        // stopwatch screen or the timer screen for that item.
                        if (!data.isExploreItem) {
                            if (data.isStopwatch) {
                                fragment.getViewModel().navigate(
                                    NavigateToPomodoroTimer(
                                        // Every navigation mode opens the stopwatch screen
                                        when (HistoryConstants.DEFAULT_OPTIONS.mode) {
                                            8 -> NavigationAction(R.id.action_to_stopwatch_fragment)
                                            else -> NavigationAction(R.id.action_to_stopwatch_fragment)
                                        }
                                    )
                                )
                            } else {
                                // A timer that is not a stopwatch opens the timer screen with the
                                // item's id.
                                fragment.getViewModel().navigate(
                                    NavigateToPomodoroTimer(
                                        NavigateToTimerAction(data.id, false, true)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> (any as Resource<*>).let { resource ->
                when (resource) {
                    LoadingResource -> {}
                    is ErrorResource -> fragmentContext.showMessage(resource.message ?: "")
                    is SuccessResource -> {
                        val result = resource.data as List<HistoryItem>
                        with(fragment.getBinding() as HistoryBinding) {
                            (list!!.adapter as HistoryAdapter).submitList(result.toList())
                            if (fragment.shouldScrollToTop) list!!.scrollToPosition(0)
                        }
                        // The flag is cleared after each successful load, so only the first list
                        // delivered after it is set scrolls to position 0.
                        fragment.shouldScrollToTop = false

                        val isNotEmpty = result.isNotEmpty()
                        val hasNoHistories = result.any { it is HistoryItem.NoHistories }
                        // The menu shows only for a non-empty list with no NoHistories
                        // placeholder. An empty list gives false, a list holding only NoHistories
                        // gives false, and two timer entries give true.
                        val showMenuItem = isNotEmpty && !hasNoHistories
                        // The flag is published under "history_menu_key" through the fragment
                        // manager returned by hostFragmentManager, which the host side listens on.
                        history.screen.HostResults.hostFragmentManager(fragment).setFragmentResult(
                            "history_menu_key",
                            bundleOf("history_show_menu" to showMenuItem)
                        )
                    }
                }
            }
        }
    }

}
