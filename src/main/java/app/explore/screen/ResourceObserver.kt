/*
 * Routes each Resource change by mode, and only mode 2 is handled. A loading state does nothing,
 * and an error shows its message, or an empty string when the message is null. A success fills the
 * ExploreFragment's toolbar, illustration, texts and progress maximum. target shows the messages,
 * while fragment supplies the binding.
 */
package app.explore.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.ExploreItem
import com.elriro.stopwatch.feature.explore.ExploreFragment
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource
import ui.showMessage

/**
 * The explore screen's mode (2) of app.favorite.add.ResourceObserver, cut out of it: the loaded
 * explore item fills the toolbar, illustration, title and quote; a failed load shows its message.
 */
class ResourceObserver(
    val target: Fragment,
    val fragment: Fragment,
    private val mode: Int
) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        // Any mode other than 2 drops the value without any effect.
        when (mode) {
            2 -> handleExploreItem(value)
        }
    }
}

private fun ResourceObserver.handleExploreItem(resource: Resource<*>) {
    when (resource) {
        LoadingResource -> {}
        is ErrorResource -> target.showMessage(resource.message ?: "")
        is SuccessResource -> {
            // data must be an ExploreItem and fragment an ExploreFragment; if either cast fails,
            // ClassCastException is thrown inside onChanged.
            val item = resource.data as ExploreItem
            val exploreFragment = fragment as ExploreFragment
            // The toolbar, image, title and quote are all filled from the same item, so they
            // always describe one entry.
            with(exploreFragment.binding) {
                toolbar.title = exploreFragment.getString(R.string.toolbar_title, item.title)
                // Glide.with(imageView) ties the load to the lifecycle of the view's host, so the
                // request ends when that host is destroyed.
                Glide.with(imageView).load(item.illustration).into(imageView)
                titleView.text = item.title
                quoteView.text = item.quote
            }
            // The duration is truncated to Int for the progress bar maximum, e.g. 90.0 gives 90.
            exploreFragment.binding.progressBar.max = item.duration.toInt()
        }
    }
}
