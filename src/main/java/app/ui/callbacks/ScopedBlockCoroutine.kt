package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] with [scope] as its receiver.
 */
suspend fun ScopedBlockCoroutine(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    // The scope becomes the block's receiver, so builders such as launch inside it use this scope.
    block(scope)
}
