/*
 * l records its argument in result, sets the top bit of label and calls
 * HistoryRepository.addHistory with null and zero arguments and itself last. COROUTINE_SUSPENDED
 * passes through, and other results are wrapped in ag.f_2.
 */
package app.favorites;

public final class ProcessContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final HistoryRepository owner;

    public ProcessContinuation(HistoryRepository owner, eg.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object addHistory = this.owner.addHistory(null, 0L, 0L, null, null, 0L, 0L, 0, 0L, this);
        if (addHistory == fg.a_2.COROUTINE_SUSPENDED) {
            return addHistory;
        }
        return new ag.f_2(addHistory);
    }
}
