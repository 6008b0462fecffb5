/*
 * A continuation base class whose context is always the empty coroutine context. Its constructor
 * rejects any completion that carries a different context.
 */
package coroutine2;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import coroutines.context.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedContinuationImpl(Continuation continuation) {
        super(continuation);
        // A null completion is accepted. The check compares by identity against the singleton
        // instance.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
