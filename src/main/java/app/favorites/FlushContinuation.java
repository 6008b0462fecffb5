/*
 * l keeps its argument in result, sets the sign bit of label and calls
 * TimerRepositoryImpl.clearAll with itself. A COROUTINE_SUSPENDED reply is passed back directly,
 * and any other reply is wrapped in ag.f_2.
 */
package app.favorites;

public final class FlushContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final TimerRepositoryImpl owner;

    public FlushContinuation(TimerRepositoryImpl owner, eg.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object clearAll = this.owner.clearAll(this);
        if (clearAll == fg.a_2.COROUTINE_SUSPENDED) {
            return clearAll;
        }
        return new ag.f_2(clearAll);
    }
}
