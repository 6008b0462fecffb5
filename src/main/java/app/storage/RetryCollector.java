package app.storage;

import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;

public final class RetryCollector extends SuspendLambdaBase {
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
        // savedIndex and flag hold updateWorldClock's state across suspension. The 0 and false
        // arguments are passed unchanged on re-entry.
        bits = bits | Integer.MIN_VALUE;
        return store.updateWorldClock(0, false, this);
    }
}
