/*
 * Handles a back press on the onboarding pager, given the OnBackPressedCallback that fired: from
 * the first page it hands the press on to the activity, from any other page it moves one page
 * back. OnboardingBackCallback registers it with the dispatcher.
 */
package app.feature.onboarding

import androidx.activity.OnBackPressedCallback
import com.elriro.stopwatch.feature.onboarding.OnboardingFragment
import onboardingui.OnboardingBinding

/**
 * System back on the onboarding screen: the previous page, or leaving from the first page.
 */
class OnboardingBackAction(val target: OnboardingFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = run {
        val fragment = target as OnboardingFragment
        val callback = p1 as OnBackPressedCallback
        val binding = fragment.binding as OnboardingBinding
        // currentItem is the zero-based page index, so 0 is the first page.
        val currentPagerPosition = binding.viewPager.currentItem
        // On the first page the callback disables itself before redispatching, otherwise the
        // dispatcher would call it again and back would never leave the screen.
        if (currentPagerPosition == 0) {
            callback.isEnabled = false
            val activity = fragment.requireActivity()
            val dispatcher = activity.onBackPressedDispatcher
            dispatcher.onBackPressed()
        } else {
            // Any later page steps back one page instead of leaving.
            fragment.goToPreviousPage()
        }
        Unit
    }
}
