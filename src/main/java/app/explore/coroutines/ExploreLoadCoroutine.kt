/*
 * Suspends while it collects the fragment view model's flow into a state collector bound to that
 * fragment.
 */
package app.explore.coroutines

import app.explore.screen.FragmentStateCollector
import com.elriro.stopwatch.feature.explore.ExploreFragment

class ExploreLoadCoroutine(private val fragment: ExploreFragment) {
    internal suspend fun execute() {
        fragment.viewModel.flow.collect(FragmentStateCollector(fragment, 3))
    }
}
