/*
 * repeatOnLifecycle starts the flow collection each time the fragment reaches RESUMED and cancels
 * it when the fragment drops below RESUMED. It suspends until the fragment is destroyed.
 */
package app.explore.coroutines

import coroutines.context.LaunchBlock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elriro.stopwatch.feature.explore.ExploreFragment

class ExploreRepeatCoroutine(private val fragment: ExploreFragment, completion: Any? = null) : LaunchBlock() { override suspend fun execute() { fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { ExploreLoadCoroutine(fragment).execute() } } }
