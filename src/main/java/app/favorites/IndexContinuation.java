/*
 * l puts its argument into value and sets the top bit of state, not label. It then calls
 * TimerRepositoryImpl.resetTimer(0, this), returning COROUTINE_SUSPENDED unchanged and wrapping
 * other results in ag.f_2.
 */
package app.favorites;

public final class IndexContinuation extends gg.c_2 {
    public TimerRepositoryImpl owner;
    public int label;
    public Object value;
    public int state;
    public final TimerRepositoryImpl owner2;

    public IndexContinuation(TimerRepositoryImpl owner2, eg.e_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object resetTimer = this.owner2.resetTimer(0, this);
        if (resetTimer == fg.a_2.COROUTINE_SUSPENDED) {
            return resetTimer;
        }
        return new ag.f_2(resetTimer);
    }
}
