package app.timer.coroutines

import com.elriro.stopwatch.core.timer.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TimerTicker(
    private val service: TimerService,
) {
    // Ticks once per second until the scope's job is no longer active.
    suspend fun run(scope: CoroutineScope) {
        // The loop continues when the scope has no Job, because a null isActive is not false.
        while (scope.coroutineContext[Job]?.isActive != false) {
            delay(1_000)

            // The service is released after every one-second delay, not once when the loop ends.
            TimerService.refreshTimers(service)
        }
    }
}
