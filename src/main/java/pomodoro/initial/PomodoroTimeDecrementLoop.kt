/*
 * Steps a caller-owned hours-and-minutes pair down one minute every 100 ms through the view
 * model's preferencesStore and reports each new value, until the coroutine running run() is
 * cancelled. Because the values live in the caller's IntRefs, the last one survives the loop. At
 * 0:00 the step fails, no update is sent, and the loop keeps ticking.
 */
package pomodoro.initial

import com.elriro.stopwatch.core.model.Time
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import timestep.TimeStepper

class PomodoroTimeDecrementLoop(
    val hoursRef: Ref.IntRef,
    val minutesRef: Ref.IntRef,
    val viewModel: PomodoroInitialViewModel,
    val onUpdate: (PomodoroTime) -> Unit,
    val time: PomodoroTime
) {
    suspend fun run() {
        while (true) {
            val result = viewModel.preferencesStore.decrease(hoursRef.element, minutesRef.element)

            if (result.isSuccess) {
                val newTime = result.getOrNull()!!
                hoursRef.element = newTime.hours
                minutesRef.element = newTime.minutes

                // Copies from the original time on every tick, changing only its hours and
                // minutes.
                onUpdate(time.copy(hoursRef.element, minutesRef.element))
            }
            delay(100)
        }
    }

    // Steps back one minute, borrowing an hour when the minutes run out
    private fun TimeStepper.decrease(hours: Int, minutes: Int): Result<Time> {
        if (hours == 0 && minutes == 0) {
            return Result.failure(IllegalArgumentException("Time can't be negative"))
        }
        var hour = hours
        val minute: Int
        // 2:00 becomes 1:59; 0:05 becomes 0:04.
        if (minutes - 1 < 0) {
            hour = hour - 1
            minute = 59
        } else {
            minute = minutes - 1
        }
        return Result.success(Time(hour, minute, 0, 0))
    }
}
