package app.flow

import androidx.fragment.app.Fragment
import app.session.MultiStepCollector
import kotlinx.coroutines.flow.Flow

class ScopedCollector(
    private val flow: Flow<Any?>,
    private val owner: Fragment,
    private val block: (Any?) -> Unit
) {

    /**
     * Suspends while the flow is collected, passing owner and block to each step.
     */
    suspend fun collect() {
        // The leading 1 selects which behaviour the shared collector uses.
        (flow as Flow<Any>).collect(MultiStepCollector(1, owner, block))
    }
}
