/*
 * Steps the view model's time up by one minute on each pass and writes hours, then minutes, back.
 * It then pauses 100 ms and repeats while isChecking reads true at the top of the loop.
 */
package app.collect

import com.elriro.stopwatch.core.model.Time
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Increases the quick timer by one minute every 100 ms while the flag stays set.
 */
internal class TimerIncrementJob(
    private val timer: AddZalsaTixViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (timer.isChecking) {
            val hours = timer.hours
            val minutes = timer.minutes
            val result = if (hours == 99 && minutes == 59) {
                Result.failure(IllegalArgumentException("Time can't be more than 99:59"))
            } else {
                var newHours = hours
                val updatedMinutes = minutes + 1
                // The minutes carry into the hours past 59, so 1:59 becomes 2:00. At 99:59 the
                // failure result is dropped by onSuccess, so the time is capped there while the
                // loop keeps polling.
                val newMinutes = if (updatedMinutes > 59) {
                    newHours++
                    0
                } else {
                    updatedMinutes
                }
                Result.success(Time(newHours, newMinutes, 0, 0))
            }
            result.onSuccess { time ->
                timer.setHours(time.hours)
                timer.setMinutes(time.minutes)
            }
            delay(100L)
        }
    }
}
