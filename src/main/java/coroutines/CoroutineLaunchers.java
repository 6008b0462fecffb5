/*
 * A static forwarder: all five arguments go unchanged to
 * coroutines.context.CoroutineLaunchers.launch, which applies the mask and the defaults. The Job
 * it returns belongs to the launched coroutine.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's launch with its default arguments (coroutines.context.CoroutineLaunchers) under the name
 * that the explore screen's click handlers call.
 */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    /**
     * context and start may be null. A null value falls back to its default just as a set mask bit
     * does, so callers need not build defaults themselves.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return coroutines.context.CoroutineLaunchers.launch(scope, context, start, block, mask);
    }
}
