package app.ui.callbacks

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [block], wrapped in [ScopedBlockCoroutine], to W together with
 * this fragment and [lifecycle].
 */
suspend fun BaseFragment<*>.RepeatOnLifecycleCoroutine(
    lifecycle: androidx.lifecycle.Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    val fragment = this
    // Wrapping keeps the block's receiver tied to the scope supplied at run time rather than the
    // caller's.
    val wrapper: suspend CoroutineScope.() -> Unit = { ScopedBlockCoroutine(this, block) }
    fragment.repeatOnLifecycle(lifecycle, wrapper)
}
