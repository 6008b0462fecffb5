@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Starts [block] on [receiver] once; label is 0 before the start, 1 after it and 2 once the result was taken.
class UninterceptedCoroutine<R, T>(
    private val receiver: R,
    completion: Continuation<T>,
    private val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    /**
     * Label 0 runs the block, whose return value goes straight back to the caller; if it
     * suspended, the next resume lands in label 1.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed in at start so the block never runs on it.
                result.getOrThrow()
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                // Label 1 hands back the block's resumed result, or rethrows its exception.
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
