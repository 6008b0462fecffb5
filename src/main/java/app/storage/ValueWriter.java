/*
 * Resume state for WorldClockRepository.getSelectedWorldClocks: it keeps the resumed value in
 * result and re-enters getSelectedWorldClocks with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ValueWriter extends ContinuationImpl {
    public Object result;
    public final WorldClockRepository repository;
    public int labelBits;

    public ValueWriter(WorldClockRepository worldClockRepository, Continuation continuation) {
        super(continuation);
        repository = worldClockRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Only the sign bit is added, so 1 becomes 0x80000001.
        labelBits = labelBits | Integer.MIN_VALUE;
        return repository.getSelectedWorldClocks(this);
    }
}
