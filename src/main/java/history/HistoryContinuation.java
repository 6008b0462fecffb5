/*
 * Suspension state for HistoryViewModel.isCountdownEnabled. On resumption it stores the result and
 * calls that method again, passing itself.
 */
package history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HistoryContinuation extends ContinuationImpl {
    public final HistoryViewModel owner;
    public Object result;
    public int label;

    public HistoryContinuation(HistoryViewModel historyViewModel, Continuation continuation) {
        super(continuation);
        this.owner = historyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isCountdownEnabled(this);
    }
}
