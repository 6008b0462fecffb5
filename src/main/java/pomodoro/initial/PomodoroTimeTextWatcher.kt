/*
 * Writes one of three duration inputs back into the view model's state on each text change,
 * choosing the field by position. Hours and minutes are both read from the binding rather than
 * from the edited text, so a change to either box refreshes the pair.
 */
package pomodoro.initial

import android.text.Editable
import databinding.FragmentPomodoroInitialBinding
import com.elriro.stopwatch.feature.pomodoro.initial.PomodoroInitialFragment
import text.SimpleTextWatcher

class PomodoroTimeTextWatcher(
    val fragment: PomodoroInitialFragment,
    val binding: FragmentPomodoroInitialBinding,
    val position: Int
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        
        // 0 selects focus, 1 the short break, and any other value the long break.
        when (position) {
            0 -> {
                // Empty or non-numeric text becomes null, so an emptied minutes box stores null
                // minutes.
                val hours = binding.focusDuration.hours?.toString()?.toIntOrNull()
                val minutes = binding.focusDuration.minutes?.toString()?.toIntOrNull()
                val stateFlow = viewModel.stateFlow
                // Only the chosen duration is replaced; the rest of the state is copied as is.
                stateFlow.value = stateFlow.value.copy(
                    focusDuration = stateFlow.value.focusDuration.copy(hours, minutes)
                )
            }
            1 -> {
                val hours = binding.shortBreakDuration.hours?.toString()?.toIntOrNull()
                val minutes = binding.shortBreakDuration.minutes?.toString()?.toIntOrNull()
                val stateFlow = viewModel.stateFlow
                stateFlow.value = stateFlow.value.copy(
                    shortBreakDuration = stateFlow.value.shortBreakDuration.copy(hours, minutes)
                )
            }
            else -> {
                val hours = binding.longBreakDuration.hours?.toString()?.toIntOrNull()
                val minutes = binding.longBreakDuration.minutes?.toString()?.toIntOrNull()
                val stateFlow = viewModel.stateFlow
                stateFlow.value = stateFlow.value.copy(
                    longBreakDuration = stateFlow.value.longBreakDuration.copy(hours, minutes)
                )
            }
        }
    }
}
