@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Starts [block] on [receiver] once in the given context; label is 0 before the start, 1 after it and 2 once the result was taken.
class InterceptedCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    /**
     * Same states as the unintercepted form, but resumes go through the interceptor of the given
     * context.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed in at start is rethrown before the block runs.
                result.getOrThrow()
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                // The resumed value of the block is returned as this coroutine's result; any later
                // resume fails.
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
