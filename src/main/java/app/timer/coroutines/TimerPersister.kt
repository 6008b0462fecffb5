/*
 * Shows one timer through the service's notification; the cast throws unless that object is a
 * TimerNotification.
 */
package app.timer.coroutines

import callbacks.TimerNotification
import com.elriro.stopwatch.core.model.timer.Timer
import com.elriro.stopwatch.core.timer.TimerService

class TimerPersister(
    private val service: TimerService,
    private val timer: Timer,
) {
    suspend fun run() {
        (service.timerNotification as TimerNotification).showTimer(timer)
    }
}
