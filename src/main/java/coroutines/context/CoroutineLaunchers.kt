/*
 * Rebuilds a default-argument launch call for Java. The mask and nulls decide whether context and
 * start fall back to their defaults, then block is cast to a suspending CoroutineScope receiver
 * and launched in scope.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine

/**
 * Kotlin's `launch` with its default arguments, as the decompiled Java calls it:
 * `launch(scope, context, start, block, mask)`, where bit 1 of the mask takes the default context
 * and bit 2 the default start. Java cannot call the compiler's own `launch$default`.
 */
object CoroutineLaunchers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launchCoroutine(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )
}
