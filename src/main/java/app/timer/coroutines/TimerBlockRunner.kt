package app.timer.coroutines

import com.bumptech.glide.d_2
import com.elriro.stopwatch.core.timer.TimerService
import errors.HandledException

class TimerBlockRunner(
    private val block: suspend () -> Unit,
    private val service: TimerService,
) {

    suspend fun run() {
        try {
            block()
        } catch (e: HandledException) {
            d_2.q("TimerService", e)
        } finally {
            // The service is released whether the block succeeds, throws a HandledException or
            // throws anything else.
            TimerService.release(service)
        }
    }
}
