/*
 * When the view model is available, navigates the fragment's nav controller to the fragment's
 * current directions value. That value must be a non-null NavDirections, or the cast throws.
 */
package app.explore.coroutines

import coroutines.context.LaunchBlock
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.elriro.stopwatch.feature.explore.ExploreFragment

class ExploreRefreshCoroutine(private val fragment: ExploreFragment, completion: Any? = null) : LaunchBlock() { override suspend fun execute() { if (fragment.viewModel.isAvailable()) fragment.findNavController().navigate(fragment.directions.value as NavDirections) } }
