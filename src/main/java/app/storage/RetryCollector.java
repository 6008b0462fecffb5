/*
 * Resume state for WorldClockRepository.updateWorldClock, keeping a repository, an index and a
 * flag between steps. On resume the value is stored in value and updateWorldClock is called again
 * with 0, false and this object.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryCollector extends ContinuationImpl {
    public WorldClockRepository savedRepository;
    public int savedIndex;
    public Object value;
    public final WorldClockRepository store;
    public boolean flag;
    public int bits;

    public RetryCollector(WorldClockRepository worldClockRepository, Continuation continuation) {
        super(continuation);
        store = worldClockRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        value = object;
        // Only the sign bit is set, so bits 1 becomes 0x80000001.
        bits = bits | Integer.MIN_VALUE;
        return store.updateWorldClock(0, false, this);
    }
}
