/*
 * Runs a suspend block, logging any DataSourceException rather than rethrowing it.
 */
package app.timer.coroutines

import android.util.Log
import com.elriro.stopwatch.core.timer.TimerService
import app.error.DataSourceException

class TimerBlockRunner(
    private val block: suspend () -> Unit,
    private val service: TimerService,
) {

    suspend fun run() {
        try {
            block()
        } catch (e: DataSourceException) {
            Log.e("TimerService", e.message, e)
        } finally {
            // Runs after success, after a logged failure, on other exceptions and on cancellation
            // alike.
            TimerService.refreshTimers(service)
        }
    }
}
