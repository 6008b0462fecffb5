package history

import androidx.core.os.bundleOf
import androidx.fragment.app.c0_2
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.HistoryItem
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.feature.history.HistoryFragment
import com.elriro.stopwatch.feature.history.adapter.HistoryAdapter
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.EventWrapper
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource
import jd.HistoryBinding
import lg.showMessage
import qa.NavigateToPomodoroTimer
import s1.NavigationAction
import vd.NavigateToTimerAction

/**
 * A type of 0 reads one-shot EventWrapper events; any other type reads plain Resource values from
 * the list state.
 */
class HistoryObserver(private val fragmentContext: c0_2, private val fragment: HistoryFragment, private val type: kotlin.Int) :
    Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            // contentIfNotHandled is null once the event was consumed, so a redelivered event does
            // nothing.
            0 -> ((any as EventWrapper<*>).contentIfNotHandled as Resource?)?.let { resource ->
                when (resource) {
                    // Loading needs no UI change here.
                    LoadingResource -> {}
                    is ErrorResource ->  fragmentContext.showMessage(resource.message ?: "")
                    is SuccessResource -> {
                        val data = resource.data as RunningTimerItem
                        // Explore items never navigate.
                        if (!data.isExploreItem()) {
                            if (data.isStopwatch()) {
                                fragment.viewModel().navigate(
                                    NavigateToPomodoroTimer(
                                        // Every navigation mode opens the stopwatch screen
                                        when (NavigationMode.current.value) {
                                            8 -> NavigationAction(R.id.action_to_stopwatch_fragment)
                                            else -> NavigationAction(R.id.action_to_stopwatch_fragment)
                                        }
                                    )
                                )
                            } else {
                                // Non-stopwatch items open the timer screen for this item's id.
                                fragment.viewModel().navigate(
                                    NavigateToPomodoroTimer(
                                        NavigateToTimerAction(data.id, false, true)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> (any as Resource).let { resource ->
                when (resource) {
                    LoadingResource -> {}
                    is ErrorResource -> fragmentContext.showMessage(resource.message ?: "")
                    is SuccessResource -> {
                        // toList hands the adapter a new list instance, so a list that was changed
                        // in place still gets compared against the old one.
                        val result = resource.data as List<HistoryItem>
                        with(fragment.binding() as HistoryBinding) {
                            (recyclerView.adapter as HistoryAdapter).submitList(result.toList())
                            // Scroll to the top only when the fragment asked for it; the flag is
                            // cleared after every successful load, so later updates keep the
                            // user's position.
                            if (fragment.shouldScrollToTop) recyclerView.e0(0)
                        }
                        fragment.shouldScrollToTop = false

                        val isNotEmpty = result.isNotEmpty()
                        val hasNoHistories = result.any { it is HistoryItem.NoHistories }
                        // The menu shows only for real history, e.g. an empty list or a list
                        // holding only NoHistories gives false.
                        val showMenuItem = isNotEmpty && !hasNoHistories
                        fragment.setFragmentResult(
                            "history_menu_key",
                            bundleOf("history_show_menu" to showMenuItem)
                        )
                    }
                }
            }
        }
    }

}
