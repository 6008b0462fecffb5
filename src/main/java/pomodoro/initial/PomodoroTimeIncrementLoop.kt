/*
 * Steps a caller-owned hours-and-minutes pair up one minute every 100 ms through the view model's
 * pomodoroStore and reports each new value, until the coroutine running run() is cancelled. The
 * IntRefs belong to the caller, so counting resumes from and ends at their values. Once 99:59 is
 * reached the step fails and the loop idles without updates.
 */
package pomodoro.initial

import com.elriro.stopwatch.core.model.Time
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import timestep.TimeStepper

class PomodoroTimeIncrementLoop(
    val hoursRef: Ref.IntRef,
    val minutesRef: Ref.IntRef,
    val viewModel: PomodoroInitialViewModel,
    val onUpdate: (PomodoroTime) -> Unit,
    val time: PomodoroTime
) {
    suspend fun run() {
        while (true) {
            val result = viewModel.pomodoroStore.increase(hoursRef.element, minutesRef.element)

            if (result.isSuccess) {
                val newTime = result.getOrNull()!!
                hoursRef.element = newTime.hours
                minutesRef.element = newTime.minutes

                onUpdate(time.copy(hoursRef.element, minutesRef.element))
            }
            delay(100)
        }
    }

    // Steps forward one minute, carrying into the hours past 59 minutes
    private fun TimeStepper.increase(hours: Int, minutes: Int): Result<Time> {
        if (hours == 99 && minutes == 59) {
            return Result.failure(IllegalArgumentException("Time can't be more than 99:59"))
        }
        var hour = hours
        var minute = minutes + 1
        // 1:59 becomes 2:00; 0:30 becomes 0:31.
        if (minute > 59) {
            hour = hour + 1
            minute = 0
        }
        return Result.success(Time(hour, minute, 0, 0))
    }
}
