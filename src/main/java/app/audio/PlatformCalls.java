/*
 * Static wrappers that each forward their arguments unchanged to one Android framework method.
 * They cover canvas clip-out, StrictMode unbuffered-I/O detection, starting a foreground service,
 * the JobInfo battery and storage constraints, keyguard dismissal and abandoning audio focus. No
 * wrapper keeps state, and none depends on another.
 */
package app.audio;

import android.app.KeyguardManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;

public abstract class PlatformCalls {
    public static void clipCanvasOut(Canvas canvas, RectF clipRect) {
        canvas.clipOutRect(clipRect);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        // Passing true keeps the job from running while the device reports low battery.
        builder.setRequiresBatteryNotLow(required);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void dismissKeyguard(KeyguardManager keyguardManager, FragmentActivity activity) {
        // The callback is null, so the caller gets no notice of whether the dismissal succeeded or
        // was cancelled.
        keyguardManager.requestDismissKeyguard(activity, null);
    }

    /**
     * Takes the same AudioFocusRequest object that was used to request focus.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
