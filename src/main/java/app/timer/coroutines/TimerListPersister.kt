/*
 * Shows the given timers through the service's notification; the cast throws unless that object is
 * a TimerNotification.
 */
package app.timer.coroutines

import callbacks.TimerNotification
import com.elriro.stopwatch.core.model.timer.Timer
import com.elriro.stopwatch.core.timer.TimerService

class TimerListPersister(
    private val service: TimerService,
    private val timers: List<Timer>,
) {
    suspend fun run() {
        (service.timerNotification as TimerNotification).showTimers(timers)
    }
}
