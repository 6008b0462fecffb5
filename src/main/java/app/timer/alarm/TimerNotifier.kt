/*
 * Posts, updates and cancels Android notifications for timers, using each timer's id as its
 * notification id and 2147483646 for a summary. showTimers splits timers by state: finished ones
 * are shown one by one, and more than four unfinished ones are collapsed into the summary.
 * activeTimerIds and cancelledTimerIds are concurrent sets that callers can read and change; an id
 * in cancelledTimerIds suppresses one later show of that timer. ringtonePlayer is called whenever
 * a notification is cancelled here and whenever a timer is shown as finished.
 */
package app.timer.alarm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.RemoteException
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import callbacks.Callback
import callbacks.TimerNotification
import com.elriro.stopwatch.core.model.timer.Timer
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.model.timer.TimerType
import android.util.Log
import timber.log.Timber
import app.audio.TimerNotification as TimerNotificationBuilder
import java.util.concurrent.ConcurrentSkipListSet

class TimerNotifier(
    @JvmField val context: Context,
    private val ringtonePlayer: Callback
) : TimerNotification {
    private var notificationHelper = NotificationManagerCompat.from(context)
    private var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    @JvmField val activeTimerIds = ConcurrentSkipListSet<Int>()
    override val cancelledTimerIds = ConcurrentSkipListSet<Int>()

    /**
     * Also runs for the summary id from showTimers, so ringtonePlayer.onIndexChanged receives
     * 2147483646 as well as timer ids.
     */
    override fun cancelNotification(notificationId: Int) {
        notificationHelper.cancel(null, notificationId)
        activeTimerIds.remove(notificationId)
        ringtonePlayer.onIndexChanged(notificationId)
    }



    override suspend fun showTimerNotification(
        timerId: Int,
        timerTitle: String,
        timePassedMillis: Long,
        timerDuration: Long,
        timerState: TimerState,
        timerType: TimerType
    ) {
        // A pending cancellation is consumed by exactly one show: the id is removed and nothing is
        // posted, so the next update for that timer posts again.
        if (cancelledTimerIds.contains(timerId)) {
            cancelledTimerIds.remove(timerId)
            return
        }
        val notification = TimerNotificationBuilder(
            timerId,
            timerTitle,
            timePassedMillis,
            timerDuration,
            timerState,
            timerType
        ).buildNotification(context)

        // When the user has disabled notifications, neither activeTimerIds nor ringtonePlayer is
        // touched, although the notification was already built.
        if (!notificationHelper.areNotificationsEnabled()) return

        // A finished timer leaves activeTimerIds, triggers ringtonePlayer.fetchValue, and has its
        // old notification cancelled before the finished one is posted under the same id. Any
        // other state is posted first and then recorded as active.
        if (timerState == TimerState.Finished) {
            activeTimerIds.remove(timerId)
            ringtonePlayer.fetchValue(timerId)
            notificationHelper.cancel(null, timerId)
            postNotification(timerId, notification)
        } else {
            postNotification(timerId, notification)
            activeTimerIds.add(timerId)
        }
    }

    override fun hasActiveNotifications(): Boolean {
        // Counts this app's visible notifications except one with id Int.MAX_VALUE, so the summary
        // id 2147483646 does count.
        val h = notificationManager.activeNotifications.any { it.id != Int.MAX_VALUE }
        return h
    }

    fun postNotification(
        notificationId: Int,
        notification: android.app.Notification
    ) {
        // On a denied permission, it logs a warning and drops the notification instead of
        // throwing.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED)
        {
            val logger = Timber
            logger.tag("TimerNotificationImpl")
            logger.w("Permission to post notifications is not granted")
            return
        }
        notificationHelper.notify(notificationId, notification)
    }


    suspend fun postSummaryNotification(
        activeTimers: List<Timer>
    ) {
        // For example, with five unfinished timers of which one is a stopwatch, that stopwatch
        // keeps its own notification. The four others are cancelled one by one and listed in the
        // summary.
        val (recentlyFinished, others) = activeTimers.partition { it.timerType == TimerType.Stopwatch }

        val mainTimer = recentlyFinished.firstOrNull()
        val otherTimersIds = others.map(Timer::id)
        // Each cancel also removes the id from activeTimerIds and reports it to
        // ringtonePlayer.onIndexChanged.
        otherTimersIds.forEach(::cancelNotification)

        // 2147483646 is the id of the summary notification
        val summaryNotification = TimerNotificationBuilder(2147483646).apply {
            timers = others
        }.buildNotification(context)

        if (mainTimer != null) {
            showTimer(mainTimer)
        }
        // The summary is posted after the main timer and passes the same permission check.
        postNotification(2147483646, summaryNotification)
    }

    suspend fun showTimerNotificationSafely(
        timerId: Int,
        timerTitle: String,
        timePassedMillis: Long,
        timerDuration: Long,
        timerState: TimerState,
        timerType: TimerType
    ) {
        // Only RemoteException is caught. It is logged, and both notification handles are fetched
        // again from the context for later calls, while any other exception propagates.
        try {
            showTimerNotification(
                timerId,
                timerTitle,
                timePassedMillis,
                timerDuration,
                timerState,
                timerType
            )
        } catch (e: RemoteException) {
            Log.e("TimerNotificationImpl", e.message, e)
            notificationHelper = NotificationManagerCompat.from(context)
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }

    override suspend fun showTimer(timer: Timer) {
        showTimerNotificationSafely(
            timerId = timer.id,
            timerTitle = timer.title,
            timePassedMillis = timer.timePassedMillis,
            timerDuration = timer.durationMillis,
            timerState = timer.state,
            timerType = timer.timerType
        )
    }


    override suspend fun showTimers(timers: List<Timer>) {
        // Finished timers are always shown individually and do not count toward the limit of four.
        val (finishedTimers, activeTimers) = timers.partition { it.state == TimerState.Finished }

        finishedTimers.forEach { showTimer(it) }


        // More than four unfinished timers are collapsed into the summary notification
        if (activeTimers.size > 4) {
            postSummaryNotification(activeTimers)
        } else {
            // With four or fewer unfinished timers, any earlier summary is cancelled and each
            // timer gets its own notification. For example, dropping from five timers to four
            // removes the summary.
            cancelNotification(2147483646)
            activeTimers.forEach { showTimer(it) }
        }
    }
}
