/*
 * l stores its argument in value, sets the top bit of state and hands back
 * TimerNotifier.release(0, null, 0L, 0L, null, null, this) unchanged.
 */
package app.timer.alarm;

public final class ReleaseContinuation extends gg.c_2 {
    public TimerNotifier owner;
    public Object value;
    public int state;
    public final TimerNotifier service;

    public ReleaseContinuation(TimerNotifier service, eg.e_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.release(0, null, 0L, 0L, null, null, this);
    }
}
