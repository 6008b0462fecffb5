package app.pomodoro2

import java.time.Duration
import commands.NavigateToPomodoroTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Counts the pomodoro down one second at a time and publishes the remaining duration.
 */
internal class PomodoroTickerJob(
    private val viewModel: PomodoroStartViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Starts one below the current seconds and ends at 0: from 3 it publishes 2, 1, 0 seconds.
        val range = (viewModel.state.value as Int - 1) downTo 0
        val ticks = range.asFlow()
            .onEach { secondsRemaining -> PomodoroDelayJob()(secondsRemaining) }
            .buffer(Channel.CONFLATED)
        flow { PomodoroFlowCollector(ticks)(this) }
            .collect { secondsRemaining ->
                viewModel.mutableState.value = secondsRemaining
            }
        // At 0 the countdown hands over to the timer with the durations from the set-up screen.
        val savedState = viewModel.savedState
        viewModel.navigate(
            NavigateToPomodoroTimer(
                ActionToPomodoroTimer(
                    savedState.get<Int>("focus_duration")!!,
                    savedState.get<Int>("short_break_duration")!!,
                    savedState.get<Int>("long_break_duration")!!,
                    savedState.get<Int>("long_break_after")!!,
                )
            )
        )
    }
}
