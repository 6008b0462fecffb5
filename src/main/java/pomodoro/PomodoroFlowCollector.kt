package pomodoro

import app.collect.FragmentStateCollector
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
            getViewModel().isRunningFlow
                .collect(FragmentStateCollector(this, 5))
        }
    }
}
