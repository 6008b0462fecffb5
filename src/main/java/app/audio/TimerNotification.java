package app.audio;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.collections.j_2;
import app.collections.m_2;
import app.collections.o_2;

import com.onesignal.k3_2;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.model.timer.TimerType;
import com.elriro.stopwatch.core.timer.TimerService;

import f0.b0_2;
import f0.c0_2;
import f0.v_2;
import f0.z_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import action.TimerAction;
import app.ui.callbacks.TimerIdsIntentConfigurer;
import format.DurationStyle;
import intents.IntentConfigurer;

public final class TimerNotification {
    public final String title;
    public List timers;
    public final long timePassedMillis;
    public final long durationMillis;
    public final TimerState timerState;
    public final boolean isTimer;
    public final int id;

    public TimerNotification(int id) {
        // Defaults are zero times, Finished state and Timer type, so a caller building the summary
        // or id-based variants needs only the id.
        this(id, "Running Timer", 0L, 0L, TimerState.Finished, TimerType.Timer);
    }

    public TimerNotification(int id, String title, long timePassedMillis, long durationMillis, TimerState timerState, TimerType type) {
        lg.a_2.n(title, "title");
        lg.a_2.n(timerState, "timerState");
        lg.a_2.n(type, "type");
        this.id = id;
        this.title = title;
        this.timePassedMillis = timePassedMillis;
        this.durationMillis = durationMillis;
        this.timerState = timerState;
        this.timers = o_2.o;
        // Any type other than Timer takes the non-timer branch in buildNotification.
        this.isTimer = type == TimerType.Timer;
    }

    public final Notification buildNotification(Context context) {
        Object obj;
        b0_2 notificationBuilder;
        Notification notification;
        lg.a_2.n(context, "context");
        String str = this.title;
        int i = this.id;

        // Integer.MAX_VALUE - 1 is the summary id and Integer.MAX_VALUE is the title-only id.
        // Every other value is treated as a single timer's id.
        if (i == 2147483646) {
            // Summary for several timers: shows the running one, or the first one
            List timers = this.timers;
            int size = timers.size();
            Iterable iterable = (Iterable) timers;
            Object runningTimer = null;
            for (Object candidate : iterable) {
                if (((Timer) candidate).getState() == TimerState.Running) {
                    runningTimer = candidate;
                    break;
                }
            }
            Timer timer = (Timer) runningTimer;
            if (timer == null) {
                // Falls back to the list's first timer only when none is running.
                timer = (Timer) m_2.i0(timers);
            }
            ArrayList timerIds = new ArrayList<>(j_2.c0(iterable, 10));
            for (Timer item : (Iterable<Timer>) iterable) {
                timerIds.add(Integer.valueOf(item.getId()));
            }
            // Carries every listed timer id, so one tap resets the whole group.
            // FLAG_UPDATE_CURRENT replaces the extras each time, so the id list stays current.
            PendingIntent resetAllIntent = createServiceIntent(context, TimerAction.ResetAll, new TimerIdsIntentConfigurer(timerIds, 2));
            v_2 resetAllAction = new v_2(R.drawable.ic_filled_play, context.getString(R.string.reset_all), resetAllIntent);
            DurationStyle style = DurationStyle.Short;
            // Text reads "<passed> / <duration>", both in the Short duration style.
            String timeInfo = k3_2.t(com.bumptech.glide.d_2.q0(timer.getTimePassedMillis(), style), " / ",
                    com.bumptech.glide.d_2.q0(timer.getDurationMillis(), style));
            PendingIntent contentIntent = createDeeplinkIntent(timer.getId(), context);
            notificationBuilder = createBuilder(context, timeInfo, false);
            notificationBuilder.f = b0_2.c(size + " timers");
            notificationBuilder.g = contentIntent;
            notificationBuilder.a(resetAllAction);
            notification = notificationBuilder.b();
            lg.a_2.m(notification, "build(...)");
        } else if (i == Integer.MAX_VALUE) {
            notificationBuilder = createBuilder(context, str, false);
            notificationBuilder.r = true;
            c0_2 style = new z_2(1);
            style.c = b0_2.c(str);
            style.d = true;
            notificationBuilder.h(style);
            notificationBuilder.z = 1;
            Notification notification2 = notificationBuilder.b();
            lg.a_2.m(notification2, "build(...)");
            notification = notification2;
        } else {
            TimerState timerState = this.timerState;
            boolean equals = this.isTimer;
            if (equals) {
                if (timerState == TimerState.Finished) {
                    // Dismiss and Reset share this.id as request code. They stay separate
                    // PendingIntents because their intent actions differ.
                    PendingIntent pendingIntentCS = createActionIntent(this, context, TimerAction.Dismiss);
                    v_2 dismissAction = new v_2(R.drawable.ic_filled_play, context.getString(R.string.dismiss_text), pendingIntentCS);
                    PendingIntent repeatIntent = createActionIntent(this, context, TimerAction.Reset);
                    v_2 repeatAction = new v_2(R.drawable.ic_filled_play, context.getString(R.string.repeat), repeatIntent);

                    String notificationId = context.getString(R.string.timer_notification_complete, this.title);
                    lg.a_2.m(notificationId, "getString(...)");
                    String id = NotificationChannels.getCompleteChannelId(context);
                    // notifyOnce is true here, so this builder keeps its build-time timestamp
                    // instead of the zero set for ongoing notifications.
                    b0_2 completeBuilder = createBuilder(context, notificationId, true);
                    completeBuilder.a(repeatAction);
                    completeBuilder.a(dismissAction);
                    completeBuilder.e(2, true);
                    completeBuilder.e(16, false);
                    // createBuilder always starts from the incomplete channel id, so the complete
                    // channel id must be assigned after it.
                    completeBuilder.x = id;
                    completeBuilder.d(6);
                    completeBuilder.g(null);
                    Intent expiredIntent = new Intent();
                    String deepLink = context.getString(R.string.expired_timers_fragment_deeplink);
                    lg.a_2.m(deepLink, "getString(...)");
                    expiredIntent.setData(Uri.parse(deepLink));
                    // 201326592 is FLAG_IMMUTABLE (67108864) plus FLAG_UPDATE_CURRENT (134217728).
                    // It shares this.id as request code with the deep link, but its different data
                    // URI keeps it a separate PendingIntent.
                    PendingIntent expiredPendingIntent = PendingIntent.getActivity(context, this.id, expiredIntent, 201326592);
                    lg.a_2.m(expiredPendingIntent, "getActivity(...)");
                    completeBuilder.h = expiredPendingIntent;
                    completeBuilder.e(128, true);
                    Notification completeNotification = completeBuilder.b();
                    lg.a_2.m(completeNotification, "build(...)");
                    notification = completeNotification;
                    // Returns early so the finished timer never gets the Pause/Resume and Stop
                    // actions below.
                    return notification;
                }
                // A reset timer also offers Resume, not just a paused one.
                boolean b = lg.a_2.I(new TimerState[]{TimerState.Paused, TimerState.Reset}).contains(timerState);
                if (b) {
                    PendingIntent resumeIntent = createActionIntent(this, context, TimerAction.Resume);
                    obj = new v_2(R.drawable.ic_filled_play, context.getString(R.string.resume), resumeIntent);
                } else {
                    PendingIntent pauseIntent = createActionIntent(this, context, TimerAction.Pause);
                    obj = new v_2(R.drawable.ic_round_pause, context.getString(R.string.pause), pauseIntent);
                }
                PendingIntent stopPendingIntent = createActionIntent(this, context, TimerAction.Stop);
                v_2 stopAction = new v_2(R.drawable.ic_filled_stop, context.getString(R.string.stop), stopPendingIntent);
                DurationStyle style = DurationStyle.Short;
                long j2 = this.timePassedMillis;
                String shortTime = com.bumptech.glide.d_2.q0(j2, style);
                long duration = this.durationMillis;
                String timeInfo = k3_2.t(shortTime, " / ", com.bumptech.glide.d_2.q0(duration, style));
                // These int casts assume both values stay below Integer.MAX_VALUE ms, about 24.8
                // days.
                int timeR = (int) duration;
                int timePastR = (int) j2;
                b0_2 notificationBuilder2 = createBuilder(context, this.title, false);
                notificationBuilder2.a((v_2) obj);
                notificationBuilder2.a(stopAction);
                notificationBuilder2.f = b0_2.c(timeInfo);
                notificationBuilder2.n = timeR;
                notificationBuilder2.o = timePastR;
                notificationBuilder2.p = false;
                Notification notification2 = notificationBuilder2.b();
                lg.a_2.m(notification2, "build(...)");
                notification = notification2;
            } else {
                // A stopwatch offers Resume only when paused. Any other state, Reset included,
                // gets Pause.
                if (timerState == TimerState.Paused) {
                    PendingIntent resumeIntent2 = createActionIntent(this, context, TimerAction.Resume);
                    obj = new v_2(R.drawable.ic_filled_play, context.getString(R.string.resume), resumeIntent2);
                } else {
                    PendingIntent pauseIntent2 = createActionIntent(this, context, TimerAction.Pause);
                    obj = new v_2(R.drawable.ic_round_pause, context.getString(R.string.pause), pauseIntent2);
                }
                b0_2 notificationBuilder3 = createBuilder(context, this.title, false);
                notificationBuilder3.a((v_2) obj);
                PendingIntent stopPendingIntent3 = createActionIntent(this, context, TimerAction.Stop);
                v_2 stopAction2 = new v_2(R.drawable.ic_filled_stop, context.getString(R.string.stop), stopPendingIntent3);
                notificationBuilder3.a(stopAction2);
                String shortTime2 = com.bumptech.glide.d_2.q0(this.timePassedMillis, DurationStyle.Short);
                // A stopwatch shows only elapsed time, because it has no duration to compare
                // against.
                notificationBuilder3.f = b0_2.c(shortTime2);
                Notification notification3 = notificationBuilder3.b();
                lg.a_2.m(notification3, "build(...)");
                notification = notification3;
            }
        }
        return notification;
    }

    public final b0_2 createBuilder(Context context, String title, boolean notifyOnce) {
        lg.a_2.n(context, "context");
        String string = context.getString(NotificationChannels.incompleteChannelId);
        lg.a_2.m(string, "getString(...)");
        b0_2 notificationBuilder = new b0_2(context, string);
        notificationBuilder.e = b0_2.c(title);
        notificationBuilder.B.icon = R.drawable.ic_notification_icon;
        notificationBuilder.e(8, true);
        notificationBuilder.k = 1;
        notificationBuilder.e(2, true);
        notificationBuilder.l = notifyOnce;
        // The request code is this.id, so each id gets its own content PendingIntent.
        PendingIntent deepLink = createDeeplinkIntent(this.id, context);
        notificationBuilder.g = deepLink;
        notificationBuilder.q = "com.elriro.stopwatch.core.timer.TimerNotification";
        notificationBuilder.w = 1;
        notificationBuilder.t = "service";
        // Only non-notifyOnce builders get the zero timestamp.
        if (!notifyOnce) {
            notificationBuilder.B.when = 0L;
        }
        return notificationBuilder;
    }

    public static PendingIntent createActionIntent(TimerNotification timerNotification, Context context, TimerAction type) {
        // All action intents for one timer share its id as request code and are told apart only by
        // the action name.
        return timerNotification.createServiceIntent(context, type, new IntentConfigurer(4));
    }

    public static PendingIntent createDeeplinkIntent(int timerId, Context context) {
        Intent deepLinkIntent = new Intent();
        // The timer id goes into both the deep-link URI and the request code, so each timer's link
        // is a distinct PendingIntent.
        String deepLink = context.getString(R.string.home_fragment_deeplink_uri, timerId, true);
        lg.a_2.m(deepLink, "getString(...)");
        deepLinkIntent.setData(Uri.parse(deepLink));
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, timerId, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        lg.a_2.m(resultPendingIntent, "getActivity(...)");
        return resultPendingIntent;
    }

    public final PendingIntent createServiceIntent(Context context, TimerAction action, Function1 configureIntent) {
        Intent pendingIntent = new Intent(context, TimerService.class);
        pendingIntent.setAction(action.name());
        pendingIntent.putExtra("timer_id", this.id);
        // Runs after the timer_id extra is set, so the configurer can add extras or overwrite that
        // one.
        configureIntent.invoke(pendingIntent);
        // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, so a repeated call refreshes the
        // extras of the existing PendingIntent.
        PendingIntent serviceIntent = PendingIntent.getService(context, this.id, pendingIntent, 201326592);
        lg.a_2.m(serviceIntent, "getService(...)");
        return serviceIntent;
    }
}
