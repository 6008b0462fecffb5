/*
 * Resume state for LapRepository.flushLaps, with fields that hold a repository, an iterator and
 * the resumed value while flushLaps is suspended. Resuming stores the value in item and calls
 * flushLaps again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class FlushLapsContinuation extends ContinuationImpl {
    public LapRepository savedRepository;
    public Iterator iterator;
    public Object item;
    public final LapRepository source;
    public int labelBits;

    public FlushLapsContinuation(LapRepository lapRepository, Continuation continuation) {
        super(continuation);
        source = lapRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        item = object;
        // Adds the sign bit and leaves the lower bits unchanged, so 3 becomes 0x80000003.
        labelBits = labelBits | Integer.MIN_VALUE;
        return source.flushLaps(this);
    }
}
