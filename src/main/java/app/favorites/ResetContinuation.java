/*
 * l stores its argument in value, sets the top bit of state and calls
 * TimerRepositoryImpl.discardRunningTimer with itself. The COROUTINE_SUSPENDED marker is returned
 * untouched, and every other result is wrapped in ag.f_2.
 */
package app.favorites;

public final class ResetContinuation extends gg.c_2 {
    public TimerRepositoryImpl owner;
    public Object value;
    public final TimerRepositoryImpl owner2;
    public int state;

    public ResetContinuation(TimerRepositoryImpl owner2, eg.e_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object discardRunningTimer = this.owner2.discardRunningTimer(this);
        if (discardRunningTimer == fg.a_2.COROUTINE_SUSPENDED) {
            return discardRunningTimer;
        }
        return new ag.f_2(discardRunningTimer);
    }
}
