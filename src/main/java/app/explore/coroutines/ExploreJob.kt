package app.explore.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The shape of the explore screen's coroutine blocks as the Java callers build them, `new
 * ExploreUpdateCoroutine(viewModel, null)` handed to CoroutineLaunchers.launch: a suspend block
 * (CoroutineScope, Continuation) that runs [execute].
 */
abstract class ExploreJob : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun execute()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { execute() }.startCoroutineUninterceptedOrReturn(completion)
}
