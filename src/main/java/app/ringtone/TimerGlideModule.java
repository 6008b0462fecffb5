package app.ringtone;

import checks.NullChecks;

import com.bumptech.glide.ModuleBase;

import callbacks.TimerNotification;

public final class TimerGlideModule extends ModuleBase {
    public final TimerNotification timerNotification;

    // Every variant stores the same notification
    public TimerGlideModule(TimerNotification timerNotification, int variant) {
        if (variant != 1) {
            if (variant != 2) {
                NullChecks.checkParameter(timerNotification, "timerNotification");
                this.timerNotification = timerNotification;
                return;
            }
            NullChecks.checkParameter(timerNotification, "timerNotification");
            this.timerNotification = timerNotification;
            return;
        }
        NullChecks.checkParameter(timerNotification, "timerNotification");
        this.timerNotification = timerNotification;
    }
}
