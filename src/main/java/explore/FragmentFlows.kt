/*
 * Collects a flow only while the fragment's view is started, and starts over each time it starts
 * again.
 */
@file:JvmName("FragmentFlows")

package explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands each value of [flow] to [action] while the fragment's view is at least started (the
 * add-explore sheet's state and item flows into its ExploreBinder).
 */
fun collectWhileStarted(fragment: Fragment, flow: Flow<*>, action: (Any?) -> Unit) {
    // viewLifecycleOwner throws if the view does not exist, so this must be called after the view
    // is created.
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        // Collection is cancelled when the view drops below STARTED and begins again at the next
        // start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}
