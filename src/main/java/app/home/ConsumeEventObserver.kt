package app.home

import androidx.fragment.app.c0
import androidx.lifecycle.Observer
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.feature.home.HomeFragment
import com.elriro.stopwatch.feature.home.adapter.HomeAdapter
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.EventWrapper
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource

/**
 * Type 0 expects wrapped running timer events; any other type expects a list resource for the
 * adapter.
 */
class ConsumeEventObserver(
    private val context: c0,
    private val owner: HomeFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (type) {
            0 -> { // running timer event
                // Unchecked cast; a value of another shape throws ClassCastException here.
                val wrapper = t as EventWrapper<Resource<RunningTimerItem>>
                // Unwraps the event; a null result is ignored below.
                val event = wrapper.a()

                when (event) {
                    is SuccessResource -> {
                        val running = event.a

                        // Explore items do not open the timer screen.
                        if (!running.isExploreItem()) {
                            // Opens the timer screen without auto start, restoring its state.
                            owner.viewModel.navigate(
                                NavigateToPomodoroTimer(ToTimerDirections(running.id,
                                    isTimeToStart = false,
                                    setState = true))
                            )
                        }
                    }
                    is ErrorResource -> {
                        // A null error message shows an empty toast.
                        context.showToast(event.a ?: "")
                    }
                    LoadingResource -> {}
                    null -> {}
                }
            }

            else -> { // resource event
                val resource = t as Resource<*>

                when (resource) {
                    is SuccessResource -> {
                        // Success data must be a list; the adapter must already be a HomeAdapter
                        // or the cast throws.
                        val data = resource.a as List<*>
                        val adapter = owner.binding.recyclerView.adapter as HomeAdapter

                        adapter.submitItems(data)
                    }
                    is ErrorResource -> {
                        context.showToast(resource.a ?: "")
                    }
                    // Loading is ignored; the current list stays until success arrives.
                    LoadingResource -> {
                    }
                }
            }
        }
    }
}
