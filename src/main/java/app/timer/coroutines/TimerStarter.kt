/*
 * Saves timers through the service's data source, which must be a TimersLocalDataSource.
 */
package app.timer.coroutines

import app.storage.TimersLocalDataSource
import com.elriro.stopwatch.core.timer.TimerService

class TimerStarter(
    private val service: TimerService,
) {
    suspend fun run() {
        (service.timersDataSource as TimersLocalDataSource).saveTimers()
    }
}
