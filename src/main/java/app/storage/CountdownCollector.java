/*
 * Resume state for an emit call on a MultiStepCollector: it stores the resumed value in result and
 * re-enters emit with a null value and itself as the continuation.
 */
package app.storage;

import app.session.MultiStepCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CountdownCollector extends ContinuationImpl {
    public Object result;
    public final MultiStepCollector store;
    public int $labelBits;

    public CountdownCollector(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        store = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Only the sign bit is added and the other bits are kept, so 2 becomes 0x80000002.
        $labelBits = $labelBits | Integer.MIN_VALUE;
        return store.emit(null, this);
    }
}
