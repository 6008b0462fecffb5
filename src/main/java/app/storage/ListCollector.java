/*
 * Resume state for TimerRepository.insertAll, with room for a repository and an iterator between
 * steps. On resume the incoming value goes into item and insertAll is re-entered with this
 * continuation.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class ListCollector extends ContinuationImpl {
    public TimerRepository savedRepository;
    public Iterator iterator;
    public Object item;
    public final TimerRepository store;
    public int labelBits;

    public ListCollector(TimerRepository timerRepository, Continuation continuation) {
        super(continuation);
        store = timerRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        item = object;
        // Sets the sign bit without touching the other bits, so 3 becomes 0x80000003.
        labelBits = labelBits | Integer.MIN_VALUE;
        return store.insertAll(this);
    }
}
