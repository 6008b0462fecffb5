package pomodoro

import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment

class PomodoroFlowCollector(
    private val fragment: PomodoroFragment
) {

    /**
     * Suspends for as long as isRunningFlow emits; call it from a scope tied to the fragment's
     * view lifecycle.
     */
    suspend fun collect() {
        with(fragment) {
            viewModel.isRunningFlow
                .collect {
                    pomodoroCircle.setChecked(it)
                }
        }
    }
}
