/*
 * Routes each Resource emission to a screen-specific handler, chosen by the integer mode fixed at
 * construction. Modes 0, 2 and 3 hand the emission to other observer classes, built with the same
 * target and fragment. Mode 1 and every other value are handled by the extension functions below.
 * Those functions show errors on the target fragment and submit successful lists to an adapter
 * reached by casting the fragment.
 */
package app.favorite.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.d_2
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.ColorItem
import com.elriro.stopwatch.core.model.ExploreItem
import com.elriro.stopwatch.core.model.WorldClockOption
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment
import colorpicker.ColorAdapter
import databinding.DialogAddFavoriteBinding
import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment
import com.elriro.stopwatch.feature.explore.ExploreFragment
import com.elriro.stopwatch.feature.onboarding.OnboardingFragment
import app.ui.onboarding.OnboardingAdapter
import com.elriro.stopwatch.feature.survey.SurveyFragment
import com.elriro.stopwatch.feature.survey.adapter.SurveyAdapter
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource
import ui.showMessage

/** Shared resource observer; [mode] selects which screen's data is handled. */
class ResourceObserver(
    val target: Fragment,
    val fragment: Fragment,
    private val mode: Int
) : Observer<Resource<*>> {
    /**
     * A fresh delegate observer is built on every call, so any instance state it holds lasts for
     * one emission only.
     */
    override fun onChanged(value: Resource<*>) {
        when (mode) {
            0 -> AddFavoriteColorsObserver(target, fragment).onChanged(value)
            1 -> handleWorldClocks(value)
            // The mode is passed through unchanged, so this observer always receives 2.
            2 -> app.explore.screen.ResourceObserver(target, fragment, mode).onChanged(value)
            3 -> app.feature.onboarding.OnboardingPagesObserver(target, fragment).onChanged(value)
            else -> handleSurveyPages(value)
        }
    }
}

/**
 * Requires the fragment to be an AddWorldClockBottomDialogFragment, or the cast throws
 * ClassCastException.
 */
private fun ResourceObserver.handleWorldClocks(resource: Resource<*>) {
    when (resource) {
        // Loading is matched as a single object, and it leaves the list as it is.
        LoadingResource -> {}
        is ErrorResource -> target.showMessage(resource.message ?: "")
        is SuccessResource -> {
            // The element type is not checked at runtime, so a list of the wrong type fails only
            // when its items are used.
            val list = resource.data as List<WorldClockOption>
            (fragment as AddWorldClockBottomDialogFragment).adapter.submitList(list)
        }
    }
}

/**
 * Any mode other than 0 to 3 lands here, so the fragment must be a SurveyFragment whose pager
 * holds a SurveyAdapter. A null error message is shown as an empty string.
 */
private fun ResourceObserver.handleSurveyPages(resource: Resource<*>) {
    when (resource) {
        LoadingResource -> {}
        is ErrorResource -> target.showMessage(resource.message ?: "")
        is SuccessResource -> {
            (((fragment as SurveyFragment).binding.content.viewPager as ViewPager2).adapter as SurveyAdapter)
                .submitList(resource.data as List<String>)
        }
    }
}
