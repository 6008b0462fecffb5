/*
 * Maps the stored ring duration to one of the five radio buttons in the dialog's group and checks
 * that button. Minute values outside 1, 3, 5, 10 and 15 return early, so the group keeps whatever
 * it had checked.
 */
package collectors

import com.elriro.stopwatch.R
import com.elriro.stopwatch.feature.timer.duration.TimerDurationDialogFragment
import databinding.TimerDurationBinding
import kotlinx.coroutines.flow.FlowCollector
import timer.duration.DurationUiState

/**
 * Checks the radio button of the stored ring duration; nothing is checked before it is loaded.
 */
class DurationStateCollector(
    private val fragment: TimerDurationDialogFragment,
) : FlowCollector<DurationUiState> {

    override suspend fun emit(value: DurationUiState) {
        // Example: 10 checks radio_button_10_minutes, while 0 or 7 leaves the group untouched.
        val buttonId = when (value.timerDurationMinutes) {
            1 -> R.id.radio_button_1_minute
            3 -> R.id.radio_button_3_minutes
            5 -> R.id.radio_button_5_minutes
            10 -> R.id.radio_button_10_minutes
            15 -> R.id.radio_button_15_minutes
            else -> return
        }
        (fragment.binding as TimerDurationBinding).radioGroupTimerDuration.check(buttonId)
    }
}
