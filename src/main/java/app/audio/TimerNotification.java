/*
 * Builds the Android notifications for running, paused and finished timers and stopwatches, plus
 * two special layouts chosen by id: a summary over several timers and a group summary.
 * buildNotification picks the layout from id, isTimer and timerState. Each layout starts from
 * createBuilder, which sets the shared channel, icon, group and tap target. Buttons send a
 * TimerAction name and this id to TimerService through createServiceIntent, and taps on the body
 * open a deep link from createDeeplinkIntent. For the multi-timer summary, timers must be filled
 * before building.
 */
package app.audio;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.model.timer.TimerType;
import com.elriro.stopwatch.core.timer.TimerService;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import actions.TimerAction;
import com.elriro.stopwatch.core.model.TimeFormat;
import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;

public final class TimerNotification {
    public final String title;
    /**
     * Only the multi-timer summary branch reads this list. It starts empty, and that branch throws
     * if it is still empty, because CollectionsKt.first fails on an empty list.
     */
    public List timers;
    public final long timePassedMillis;
    public final long durationMillis;
    public final TimerState timerState;
    /**
     * True only for TimerType.Timer. Any other type gets the stopwatch layout, with no duration
     * and no progress bar.
     */
    public final boolean isTimer;
    /**
     * Also used as the PendingIntent request code and the timer_id extra. Two values at the top of
     * the int range select the special layouts.
     */
    public final int id;

    /**
     * With the two special ids, timerState, the times and the type are never read, so these
     * defaults do not show there.
     */
    public TimerNotification(int id) {
        this(id, "Running Timer", 0L, 0L, TimerState.Finished, TimerType.Timer);
    }

    public TimerNotification(int id, String title, long timePassedMillis, long durationMillis, TimerState timerState, TimerType type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(timerState, "timerState");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.timePassedMillis = timePassedMillis;
        this.durationMillis = durationMillis;
        this.timerState = timerState;
        this.timers = CollectionsKt.emptyList();
        this.isTimer = type == TimerType.Timer;
    }

    public final Notification buildNotification(Context context) {
        Object obj;
        NotificationCompat.Builder notificationBuilder;
        Notification notification;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.title;
        int i = this.id;

        // 2147483646 is Integer.MAX_VALUE - 1 and selects the summary built over this.timers.
        if (i == 2147483646) {
            // Summary for several timers: shows the running one, or the first one
            List timers = this.timers;
            int size = timers.size();
            Iterable iterable = (Iterable) timers;
            Object runningTimer = null;
            // Picks the first Running timer in list order, or else the first timer. For example,
            // with [Paused #3, Running #7] the summary shows #7's times and opens #7's deep link.
            for (Object candidate : iterable) {
                if (((Timer) candidate).getState() == TimerState.Running) {
                    runningTimer = candidate;
                    break;
                }
            }
            Timer timer = (Timer) runningTimer;
            if (timer == null) {
                timer = (Timer) CollectionsKt.first(timers);
            }
            // Gathers every timer's id so the ResetAll intent can carry them all in the timers_ids
            // extra.
            ArrayList timerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Timer item : (Iterable<Timer>) iterable) {
                timerIds.add(Integer.valueOf(item.getId()));
            }
            // The lambda adds the id list on top of the action and timer_id that
            // createServiceIntent always sets. The timer_id carried is this.id, not a timer's id.
            PendingIntent resetAllIntent = createServiceIntent(context, TimerAction.ResetAll, (Function1) intent -> ((Intent) intent).putIntegerArrayListExtra("timers_ids", timerIds));
            NotificationCompat.Action resetAllAction = new NotificationCompat.Action(R.drawable.ic_filled_play, context.getString(R.string.reset_all), resetAllIntent);
            TimeFormat style = TimeFormat.Short;
            // The title becomes "elapsed / duration" of the chosen timer in TimeFormat.Short, and
            // the body shows the count, e.g. "3 timers".
            String timeInfo = TimeToStringKt.millisToString(timer.getTimePassedMillis(), style) + " / " +
                    TimeToStringKt.millisToString(timer.getDurationMillis(), style);
            PendingIntent contentIntent = createDeeplinkIntent(timer.getId(), context);
            notificationBuilder = createBuilder(context, timeInfo, false);
            notificationBuilder.setContentText(size + " timers");
            // Replaces the tap target that createBuilder set for this.id with the deep link of the
            // chosen timer.
            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.addAction(resetAllAction);
            notification = notificationBuilder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        } else if (i == Integer.MAX_VALUE) {
            notificationBuilder = createBuilder(context, str, false);
            notificationBuilder.setGroupSummary(true);
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
            style.setSummaryText(str);
            notificationBuilder.setStyle(style);
            // Asks the system to show this notification at once when it belongs to a foreground
            // service, instead of after the usual delay.
            notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
            Notification notification2 = notificationBuilder.build();
            Intrinsics.checkNotNullExpressionValue(notification2, "build(...)");
            notification = notification2;
        } else {
            TimerState timerState = this.timerState;
            boolean equals = this.isTimer;
            if (equals) {
                // A finished countdown gets its own layout and returns early. Repeat sends Reset,
                // Dismiss sends Dismiss, the notification moves to the complete channel, and a
                // full-screen intent opens the expired-timers deep link.
                if (timerState == TimerState.Finished) {
                    PendingIntent pendingIntentCS = createActionIntent(this, context, TimerAction.Dismiss);
                    NotificationCompat.Action dismissAction = new NotificationCompat.Action(R.drawable.ic_filled_play, context.getString(R.string.dismiss_text), pendingIntentCS);
                    PendingIntent repeatIntent = createActionIntent(this, context, TimerAction.Reset);
                    NotificationCompat.Action repeatAction = new NotificationCompat.Action(R.drawable.ic_filled_play, context.getString(R.string.repeat), repeatIntent);

                    // This formatted string, with this.title inserted into the resource, becomes
                    // the notification title.
                    String notificationId = context.getString(R.string.timer_notification_complete, this.title);
                    Intrinsics.checkNotNullExpressionValue(notificationId, "getString(...)");
                    String id = NotificationChannels.getCompleteChannelId(context);
                    // notifyOnce is true here, so unlike the other layouts this notification keeps
                    // its timestamp.
                    NotificationCompat.Builder completeBuilder = createBuilder(context, notificationId, true);
                    completeBuilder.addAction(repeatAction);
                    completeBuilder.addAction(dismissAction);
                    completeBuilder.setOngoing(true);
                    completeBuilder.setAutoCancel(false);
                    // Overrides the incomplete channel set by createBuilder with the complete
                    // channel from NotificationChannels.
                    completeBuilder.setChannelId(id);
                    completeBuilder.setDefaults(6);
                    completeBuilder.setSound(null);
                    Intent expiredIntent = new Intent();
                    String deepLink = context.getString(R.string.expired_timers_fragment_deeplink);
                    Intrinsics.checkNotNullExpressionValue(deepLink, "getString(...)");
                    expiredIntent.setData(Uri.parse(deepLink));
                    // The request code is this.id, so each timer keeps its own expired-timers
                    // PendingIntent.
                    PendingIntent expiredPendingIntent = PendingIntent.getActivity(context, this.id, expiredIntent, 201326592);
                    Intrinsics.checkNotNullExpressionValue(expiredPendingIntent, "getActivity(...)");
                    completeBuilder.setFullScreenIntent(expiredPendingIntent, true);
                    Notification completeNotification = completeBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(completeNotification, "build(...)");
                    notification = completeNotification;
                    return notification;
                }
                // Paused and Reset timers offer Resume. Any other state that is not Finished
                // offers Pause.
                boolean b = CollectionsKt.listOf(new TimerState[]{TimerState.Paused, TimerState.Reset}).contains(timerState);
                if (b) {
                    PendingIntent resumeIntent = createActionIntent(this, context, TimerAction.Resume);
                    obj = new NotificationCompat.Action(R.drawable.ic_filled_play, context.getString(R.string.resume), resumeIntent);
                } else {
                    PendingIntent pauseIntent = createActionIntent(this, context, TimerAction.Pause);
                    obj = new NotificationCompat.Action(R.drawable.ic_round_pause, context.getString(R.string.pause), pauseIntent);
                }
                PendingIntent stopPendingIntent = createActionIntent(this, context, TimerAction.Stop);
                NotificationCompat.Action stopAction = new NotificationCompat.Action(R.drawable.ic_filled_stop, context.getString(R.string.stop), stopPendingIntent);
                TimeFormat style = TimeFormat.Short;
                long j2 = this.timePassedMillis;
                String shortTime = TimeToStringKt.millisToString(j2, style);
                long duration = this.durationMillis;
                String timeInfo = shortTime + " / " + TimeToStringKt.millisToString(duration, style);
                // setProgress takes ints, so both millisecond values are cast. The bar's maximum
                // is the duration and its value is the elapsed time: 90000 of 300000 ms fills 30%.
                int timeR = (int) duration;
                int timePastR = (int) j2;
                NotificationCompat.Builder notificationBuilder2 = createBuilder(context, this.title, false);
                notificationBuilder2.addAction((NotificationCompat.Action) obj);
                notificationBuilder2.addAction(stopAction);
                notificationBuilder2.setContentText(timeInfo);
                notificationBuilder2.setProgress(timeR, timePastR, false);
                Notification notification2 = notificationBuilder2.build();
                Intrinsics.checkNotNullExpressionValue(notification2, "build(...)");
                notification = notification2;
            } else {
                // Stopwatch layout: only Paused offers Resume, and the body shows the elapsed time
                // alone, with no progress bar.
                if (timerState == TimerState.Paused) {
                    PendingIntent resumeIntent2 = createActionIntent(this, context, TimerAction.Resume);
                    obj = new NotificationCompat.Action(R.drawable.ic_filled_play, context.getString(R.string.resume), resumeIntent2);
                } else {
                    PendingIntent pauseIntent2 = createActionIntent(this, context, TimerAction.Pause);
                    obj = new NotificationCompat.Action(R.drawable.ic_round_pause, context.getString(R.string.pause), pauseIntent2);
                }
                NotificationCompat.Builder notificationBuilder3 = createBuilder(context, this.title, false);
                notificationBuilder3.addAction((NotificationCompat.Action) obj);
                PendingIntent stopPendingIntent3 = createActionIntent(this, context, TimerAction.Stop);
                NotificationCompat.Action stopAction2 = new NotificationCompat.Action(R.drawable.ic_filled_stop, context.getString(R.string.stop), stopPendingIntent3);
                notificationBuilder3.addAction(stopAction2);
                String shortTime2 = TimeToStringKt.millisToString(this.timePassedMillis, TimeFormat.Short);
                notificationBuilder3.setContentText(shortTime2);
                Notification notification3 = notificationBuilder3.build();
                Intrinsics.checkNotNullExpressionValue(notification3, "build(...)");
                notification = notification3;
            }
        }
        return notification;
    }

    /**
     * Base builder shared by every layout. It sets the incomplete channel, a fixed icon,
     * alert-once, ongoing, a tap that opens the deep link for this.id, and one group key, so all
     * these notifications group under the Integer.MAX_VALUE summary. notifyOnce only controls the
     * timestamp: when false, the timestamp is hidden and when is set to 0.
     */
    public final NotificationCompat.Builder createBuilder(Context context, String title, boolean notifyOnce) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(NotificationChannels.incompleteChannelId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, string);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setPriority(1);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setShowWhen(notifyOnce);
        PendingIntent deepLink = createDeeplinkIntent(this.id, context);
        notificationBuilder.setContentIntent(deepLink);
        notificationBuilder.setGroup("com.elriro.stopwatch.core.timer.TimerNotification");
        notificationBuilder.setVisibility(1);
        notificationBuilder.setCategory("service");
        if (!notifyOnce) {
            notificationBuilder.setWhen(0L);
        }
        return notificationBuilder;
    }

    /**
     * Plain action buttons: the no-op lambda adds no extras beyond the action and timer_id that
     * createServiceIntent always sets.
     */
    public static PendingIntent createActionIntent(TimerNotification timerNotification, Context context, TimerAction type) {
        return timerNotification.createServiceIntent(context, type, intent -> kotlin.Unit.INSTANCE);
    }

    /**
     * Formats timerId and true into the home deep-link resource and opens it as an activity.
     * timerId doubles as the request code, so each timer keeps its own PendingIntent, which
     * FLAG_UPDATE_CURRENT refreshes in place.
     */
    public static PendingIntent createDeeplinkIntent(int timerId, Context context) {
        Intent deepLinkIntent = new Intent();
        String deepLink = context.getString(R.string.home_fragment_deeplink_uri, timerId, true);
        Intrinsics.checkNotNullExpressionValue(deepLink, "getString(...)");
        deepLinkIntent.setData(Uri.parse(deepLink));
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, timerId, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(resultPendingIntent, "getActivity(...)");
        return resultPendingIntent;
    }

    /**
     * Targets TimerService, with the action name as the intent action and this.id as timer_id,
     * then lets configureIntent add extras before wrapping. PendingIntent matching compares
     * action, component and request code but not extras. So Pause and Stop for one id stay
     * separate, while two builds of the same action for one id share one PendingIntent.
     */
    public final PendingIntent createServiceIntent(Context context, TimerAction action, Function1 configureIntent) {
        Intent pendingIntent = new Intent(context, TimerService.class);
        pendingIntent.setAction(action.name());
        pendingIntent.putExtra("timer_id", this.id);
        configureIntent.invoke(pendingIntent);
        PendingIntent serviceIntent = PendingIntent.getService(context, this.id, pendingIntent, 201326592);
        Intrinsics.checkNotNullExpressionValue(serviceIntent, "getService(...)");
        return serviceIntent;
    }
}
