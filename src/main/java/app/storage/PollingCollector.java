/*
 * Resume state for TimerRepository.insertTimer: resuming stores the value in result and calls
 * insertTimer again with 0L and this object.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PollingCollector extends ContinuationImpl {
    public Object result;
    public final TimerRepository source;
    public int $labelBits;

    public PollingCollector(TimerRepository timerRepository, Continuation continuation) {
        super(continuation);
        source = timerRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Adds only the sign bit, so 1 becomes 0x80000001.
        $labelBits = $labelBits | Integer.MIN_VALUE;
        return source.insertTimer(0L, this);
    }
}
