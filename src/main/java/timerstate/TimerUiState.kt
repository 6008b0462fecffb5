/*
 * A sealed hierarchy, so a when over TimerUiState is exhaustive only when it covers all six
 * subclasses. The three timer states are data classes that compare by their RunningTimerItem.
 * IdleState and InactiveState offer only their fixed instances, so they compare by identity.
 */
package timerstate

import com.elriro.stopwatch.core.model.RunningTimerItem

/**
 * What the timer screen shows: the pickers (idle), the running or paused timer, the finished
 * timer, nothing yet (inactive), or a short error flash when a zero duration is started.
 */
sealed class TimerUiState

data class RunningState(val timer: RunningTimerItem) : TimerUiState()

data class PausedState(val timer: RunningTimerItem) : TimerUiState()

data class FinishedState(val timer: RunningTimerItem) : TimerUiState()

/**
 * The pickers are shown; RESET after the timer was reset, INITIAL otherwise.
 */
class IdleState private constructor(val reset: Boolean) : TimerUiState() {
    companion object {
        @JvmField
        val INITIAL = IdleState(false)

        @JvmField
        val RESET = IdleState(true)
    }
}

class InactiveState private constructor() : TimerUiState() {
    companion object {
        @JvmField
        val DEFAULT = InactiveState()
    }
}

/**
 * Not a data class and with no shared instance, so every ErrorState differs from the last and two
 * errors in a row count as two changes.
 */
class ErrorState : TimerUiState()
