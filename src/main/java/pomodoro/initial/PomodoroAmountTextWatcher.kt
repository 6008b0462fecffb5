/*
 * On each text change, stores the typed number in the longBreakAfter part of the view model's
 * state; empty or non-numeric text such as "4a" stores null.
 */
package pomodoro.initial

import android.text.Editable
import com.elriro.stopwatch.feature.pomodoro.initial.PomodoroInitialFragment
import text.SimpleTextWatcher

class PomodoroAmountTextWatcher(val fragment: PomodoroInitialFragment) : SimpleTextWatcher(1) {
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val amount = editable?.toString()?.toIntOrNull()
        val stateFlow = viewModel.stateFlow
        stateFlow.value = stateFlow.value.copy(
            longBreakAfter = stateFlow.value.longBreakAfter.copy(amount)
        )
    }
}
