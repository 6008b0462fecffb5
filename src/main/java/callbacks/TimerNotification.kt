/*
 * Contract for posting, cancelling and querying the notifications of timers and the stopwatch. The
 * posting methods suspend, while cancelNotification and hasActiveNotifications are plain calls
 * that can be made outside a coroutine. cancelledTimerIds is a mutable set that callers can
 * change.
 */
package callbacks

import com.elriro.stopwatch.core.model.timer.Timer
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.model.timer.TimerType

/**
 * Posts the notification of one timer or of the stopwatch.
 */
interface TimerNotification {
    /**
     * Takes the timer's fields one by one, for callers that hold no Timer object.
     */
    suspend fun showTimerNotification(
        timerId: Int,
        timerTitle: String,
        timePassedMillis: Long,
        timerDuration: Long,
        timerState: TimerState,
        timerType: TimerType
    )

    fun cancelNotification(notificationId: Int)

    fun hasActiveNotifications(): Boolean

    suspend fun showTimer(timer: Timer)

    /** Posts each timer, or one summary when more than four are running. */
    suspend fun showTimers(timers: List<Timer>)

    /** Ids whose next update is not posted (the timer's screen is showing it). */
    val cancelledTimerIds: MutableSet<Int>
}
