package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope

/**
 * Passes [block], wrapped in [ScopedBlockCoroutine], to W together with
 * this fragment and [lifecycle].
 */
suspend fun BaseFragment.RepeatOnLifecycleCoroutine(
    lifecycle: androidx.lifecycle.o_2,
    block: suspend CoroutineScope.() -> Unit,
) {
    val fragment = this
    // Wrapping keeps the block's receiver tied to the scope supplied at run time rather than the
    // caller's.
    val wrapper: suspend CoroutineScope.() -> Unit = { ScopedBlockCoroutine(this, block) }
    com.bumptech.glide.d_2.W(fragment, lifecycle, wrapper)
}
