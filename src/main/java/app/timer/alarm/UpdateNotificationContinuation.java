/*
 * l writes its argument to value, sets the top bit of state and returns
 * TimerNotifier.updateNotification(null, this) without wrapping, so a COROUTINE_SUSPENDED reply
 * reaches the caller unchanged.
 */
package app.timer.alarm;

import android.app.Notification;

public final class UpdateNotificationContinuation extends gg.c_2 {
    public TimerNotifier owner;
    public Notification notification;
    public Object value;
    public int state;
    public final TimerNotifier service;

    public UpdateNotificationContinuation(TimerNotifier service, eg.e_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.updateNotification(null, this);
    }
}
