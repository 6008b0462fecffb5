/*
 * Reacts to emissions from one of two home streams, chosen by the type number. Type 0 unwraps an
 * Event holding a running-timer resource: success navigates to that timer's screen unless it is an
 * explore item, and an error shows a short toast. Every other type expects a bare resource of home
 * items: success hands the list to the recycler's HomeAdapter, and an error shows a toast. Loading
 * emissions change nothing, and each cast throws if the emission has another type.
 */
package app.home

import android.widget.Toast
import androidx.fragment.app.Fragment as c0
import androidx.lifecycle.Observer
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.feature.home.HomeFragment
import home.ui.HomeAdapter
import app.home.ActionToBottomNavTimerFragment as ToTimerDirections
import commands.NavigateToPomodoroTimer
import com.elriro.stopwatch.core.model.HomeItem
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.Event
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource

class ConsumeEventObserver(
    private val context: c0,
    private val owner: HomeFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (type) {
            0 -> { // running timer event
                val wrapper = t as Event
                // A null content lands in the null branch below and is ignored.
                val event = wrapper.contentIfNotHandled as Resource<*>?

                when (event) {
                    is SuccessResource -> {
                        val running = event.data as RunningTimerItem

                        if (!running.isExploreItem) {
                            // Navigation goes through the view model, opening the timer screen for
                            // this id with flags false and true.
                            owner.viewModel.navigate(
                                NavigateToPomodoroTimer(ToTimerDirections(running.id,
                                    false,
                                    true))
                            )
                        }
                    }
                    is ErrorResource -> {
                        Toast.makeText(context.requireContext(), event.message ?: "", Toast.LENGTH_SHORT).show()
                    }
                    LoadingResource -> {}
                    null -> {}
                }
            }

            else -> { // resource event
                val resource = t as Resource<*>

                when (resource) {
                    is SuccessResource -> {
                        val data = resource.data as List<HomeItem>
                        // The recycler must already hold a HomeAdapter, or this cast throws.
                        val adapter = owner.binding.recyclerView.adapter as HomeAdapter

                        adapter.submitList(data as List<Any>)
                    }
                    is ErrorResource -> {
                        Toast.makeText(context.requireContext(), resource.message ?: "", Toast.LENGTH_SHORT).show()
                    }
                    LoadingResource -> {
                    }
                }
            }
        }
    }
}
