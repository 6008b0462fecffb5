/*
 * Gives a subclass's execute the two-argument function shape that CoroutineLaunchers.launch casts
 * block to. The scope argument is ignored.
 */
package coroutines.context

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine block as the decompiled Java builds it, `new XCoroutine(viewModel, null)`, and hands
 * to [CoroutineLaunchers.launch]: invoke(scope, continuation) runs [execute] on that continuation.
 */
abstract class LaunchBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun execute()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { execute() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
