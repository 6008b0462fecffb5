/*
 * Resume state for TimerRepository.getAllTimers: resuming stores the value in result and calls
 * getAllTimers again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ValueCollector extends ContinuationImpl {
    public Object result;
    public final TimerRepository source;
    public int labelBits;

    public ValueCollector(TimerRepository timerRepository, Continuation continuation) {
        super(continuation);
        source = timerRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Adds the sign bit and keeps the lower bits, so 2 becomes 0x80000002.
        labelBits = labelBits | Integer.MIN_VALUE;
        return source.getAllTimers(this);
    }
}
