/*
 * Wraps one TimerNotification in a final field. The constructor's variant picks among three
 * branches, and each one null-checks the notification through Intrinsics. A null argument
 * therefore throws whatever the variant is.
 */
package app.ringtone;

import kotlin.jvm.internal.Intrinsics;

import callbacks.TimerNotification;

public final class TimerGlideModule {
    public final TimerNotification timerNotification;

    // Every variant stores the same notification
    public TimerGlideModule(TimerNotification timerNotification, int variant) {
        // Variant 1 takes the last branch, 2 takes the middle one, and any other int takes the
        // first.
        if (variant != 1) {
            if (variant != 2) {
                Intrinsics.checkNotNullParameter(timerNotification, "timerNotification");
                this.timerNotification = timerNotification;
                return;
            }
            Intrinsics.checkNotNullParameter(timerNotification, "timerNotification");
            this.timerNotification = timerNotification;
            return;
        }
        Intrinsics.checkNotNullParameter(timerNotification, "timerNotification");
        this.timerNotification = timerNotification;
    }
}
