/*
 * Resume state for a WorldClockRepository.getWorldClocks call: it stores the resumed value in
 * result and calls getWorldClocks again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActionCollector extends ContinuationImpl {
    public Object result;
    public final WorldClockRepository source;
    public int labelBits;

    public ActionCollector(WorldClockRepository worldClockRepository, Continuation continuation) {
        super(continuation);
        source = worldClockRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so
        // labelBits 1 becomes 0x80000001.
        labelBits = labelBits | Integer.MIN_VALUE;
        return source.getWorldClocks(this);
    }
}
