/*
 * Observes the onboarding pages resource and updates the onboarding screen: loading does nothing,
 * an error is shown as a message on target, and success replaces the pager adapter's list with the
 * pages as strings. Only fragment is cast to OnboardingFragment; target is used just for the
 * message.
 */
package app.feature.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource
import app.ui.onboarding.OnboardingAdapter
import com.elriro.stopwatch.feature.onboarding.OnboardingFragment
import ui.showMessage

/** Observer of the onboarding pages: hands them to the pager's adapter. */
class OnboardingPagesObserver(
    val target: Fragment,
    val fragment: Fragment
) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) = handleOnboardingPages(value)
}

/**
 * Onboarding pages arrive as plain strings, and the adapter's list is replaced whole.
 */
private fun OnboardingPagesObserver.handleOnboardingPages(resource: Resource<*>) {
    // A null error message is shown as an empty string; the success branch relies on the pager
    // already holding an OnboardingAdapter and fails the cast otherwise.
    when (resource) {
        // Loading leaves the pager with whatever list it had.
        LoadingResource -> {}
        is ErrorResource -> target.showMessage(resource.message ?: "")
        is SuccessResource -> {
            ((fragment as OnboardingFragment).binding.viewPager.adapter as OnboardingAdapter)
                .submitList(resource.data as List<String>)

        }
    }
}

