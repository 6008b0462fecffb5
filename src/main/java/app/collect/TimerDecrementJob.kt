/*
 * Steps the view model's time down by one minute on each pass and writes hours, then minutes,
 * back. It then pauses 100 ms and repeats while isSaving reads true at the top of the loop.
 */
package app.collect

import com.elriro.stopwatch.core.model.Time
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Decreases the quick timer by one minute every 100 ms while the flag stays set.
 */
internal class TimerDecrementJob(
    private val timer: AddZalsaTixViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (timer.isSaving) {
            val hours = timer.hours
            val minutes = timer.minutes
            val result = if (hours == 0 && minutes == 0) {
                Result.failure(IllegalArgumentException("Time can't be negative"))
            } else {
                var newHours = hours
                // An hour is borrowed when the minutes would drop below zero, so 2:00 becomes
                // 1:59. At 0:00 the failure result is ignored by onSuccess, and the time stays
                // there.
                val newMinutes = if (minutes - 1 < 0) {
                    newHours--
                    59
                } else {
                    minutes - 1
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
