/*
 * Routes LiveData updates for the favorites screen to the UI as an Observer whose behaviour is
 * fixed by the mode given at construction. In mode 0 it unwraps an Event. On success it asks the
 * view model to navigate to a timer using the item's id. In any other mode it reads a Resource and
 * fills the toolbar, FAB, list adapter and filter count. In both modes an error shows a message
 * through host, and loading is ignored.
 */
package favorites

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment as c0_2
import androidx.lifecycle.Observer
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.Event
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.Favorites
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.feature.favorites.FavoriteFragment
import app.favorites2.FavoriteAdapter
import commands.NavigationCommand
import ui.showMessage

class FavoriteStateObserver(
    private val host: c0_2,
    private val fragment: FavoriteFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Mode 0 handles one-shot timer events, any other mode the favorites list state
        when(mode) {
            // The value is cast without a check, so this observer must be registered on a source
            // of Event values, such as viewModel.events; any other type throws ClassCastException.
            0 -> {
                (value as Event)
                    .getContentIfNotHandled()?.let { resource ->
                        when (resource) {
                            is SuccessResource -> {
                                (resource.data as RunningTimerItem)
                                    .also { timerItem ->
                                        fragment.viewModel.navigate(NavigationCommand(TimerFragmentAction(timerItem.id)))
                                    }

                            }
                            is ErrorResource -> host.showMessage(resource.message ?: "")
                            LoadingResource -> Unit
                            else -> Unit
                        }
                    }
            }
            else -> {
                (value as Resource<*>).let {
                    // A null returned from getContentIfNotHandled skips the whole when, so nothing
                    // here runs for that Event.
                    when (it) {
                        is SuccessResource -> {
                            (it.data as List<*>).also { list ->
                                fragment.binding.apply {
                                    // The title is set again on every success, not only once, and
                                    // comes from the fragment's string resources.
                                    toolbar.title = fragment.getString(R.string.favorite_toolbar_title)
                                    // The list carries Favorites.NoFavorites as a marker entry
                                    // when it is empty of real favorites. The FAB is hidden only
                                    // while that marker is present.
                                    fab.isVisible = Favorites.NoFavorites !in list
                                    (recyclerView.adapter as FavoriteAdapter).submitList(list)
                                    "(${fragment.viewModel.favoriteCount})".also { c -> topText.text = c }
                                }
                            }
                        }

                        is ErrorResource -> host.showMessage(it.message ?: "")
                        LoadingResource -> Unit
                        else -> Unit
                    }
                }
            }
        }

    }
}
