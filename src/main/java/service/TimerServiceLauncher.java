/*
 * Static helper that builds an explicit Intent for TimerService and starts it through
 * ContextCompat. ContextCompat uses startForegroundService on API 26 and later and startService
 * before that, so the service must then call startForeground in time.
 */
package service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.elriro.stopwatch.core.timer.TimerService;

/**
 * Starts TimerService as a foreground service. From API 31 the start throws
 * ForegroundServiceStartNotAllowedException when the app may not start one.
 */
public final class TimerServiceLauncher {

    private TimerServiceLauncher() {
    }

    public static void start(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, TimerService.class));
    }
}
