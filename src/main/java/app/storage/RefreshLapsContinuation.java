/*
 * Resume state for LapRepository.refreshCache, with a slot for a repository between steps.
 * Resuming stores the incoming value in result and re-enters refreshCache with this continuation.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshLapsContinuation extends ContinuationImpl {
    public LapRepository savedRepository;
    public Object result;
    public final LapRepository repository;
    public int labelBits;

    public RefreshLapsContinuation(LapRepository lapRepository, Continuation continuation) {
        super(continuation);
        repository = lapRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The OR adds the sign bit and keeps the rest, so 2 becomes 0x80000002.
        labelBits = labelBits | Integer.MIN_VALUE;
        return repository.refreshCache(this);
    }
}
