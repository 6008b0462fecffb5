/*
 * l saves its argument in value, sets the top bit of state and returns
 * TimerNotifier.showNotification(0, null, 0L, 0L, null, null, this) without wrapping the result.
 */
package app.timer.alarm;

import android.app.Notification;

public final class NotifyContinuation extends gg.c_2 {
    public TimerNotifier owner;
    public Notification notification;
    public int label;
    public Object value;
    public int state;
    public final TimerNotifier service;

    public NotifyContinuation(TimerNotifier service, eg.e_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.showNotification(0, null, 0L, 0L, null, null, this);
    }
}
