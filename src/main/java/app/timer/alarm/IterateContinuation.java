/*
 * l places its argument in item, not value, sets the top bit of state and returns
 * TimerNotifier.iterate(null, this) as is. A COROUTINE_SUSPENDED reply and a finished result are
 * both passed straight back.
 */
package app.timer.alarm;

import java.util.Iterator;

public final class IterateContinuation extends gg.c_2 {
    public TimerNotifier owner;
    public Object value;
    public Iterator iterator;
    public Object item;
    public int state;
    public final TimerNotifier service;

    public IterateContinuation(TimerNotifier service, eg.e_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.item = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.iterate(null, this);
    }
}
