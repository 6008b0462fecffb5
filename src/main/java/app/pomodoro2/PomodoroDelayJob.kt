package app.pomodoro2

import kotlinx.coroutines.delay

/**
 * Waits one second before each countdown tick is passed on.
 */
internal class PomodoroDelayJob {
    suspend operator fun invoke(secondsRemaining: Int) {
        // The argument is ignored; every tick waits the same one second.
        delay(1000L)
    }
}
