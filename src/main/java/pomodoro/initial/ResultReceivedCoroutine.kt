/*
 * Holds only the view model and runs once per launch. execute takes a snapshot of the current
 * settings from stateFlow, validates them through the router, then either navigates or reports the
 * response. Nothing is retried.
 */
package pomodoro.initial

import com.elriro.stopwatch.core.model.pomodoro.ValidationResponse
import commands.NavigationCommand
import coroutines.context.LaunchBlock
import kotlin.coroutines.Continuation
import pomodoro2.ActionToPomodoroStartTimer
import pomodoro3.PomodoroParams

/**
 * Runs when the start button is pressed: validates the four settings, then either goes to the
 * start countdown with the durations in seconds or sends the failed checks to the screen. Built
 * as `new ResultReceivedCoroutine(viewModel, null)`, the coroutine block that the screen launches.
 */
class ResultReceivedCoroutine(
    private val viewModel: PomodoroInitialViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : LaunchBlock() {

    override suspend fun execute() {
        // The state is read once, so the values that were validated are exactly the values sent
        // on. The cast throws if stateFlow holds anything else.
        val state = viewModel.stateFlow.value as PomodoroInitialState
        val response: ValidationResponse = viewModel.router.validate(
            PomodoroParams(state.focusDuration, state.shortBreakDuration, state.longBreakDuration, state.longBreakAfter)
        )
        if (response.isValid) {
            // The three durations are converted to totalSeconds, while longBreakAfter is passed as
            // its plain amount.
            viewModel.navigate(
                NavigationCommand(
                    ActionToPomodoroStartTimer(
                        state.focusDuration.totalSeconds,
                        state.shortBreakDuration.totalSeconds,
                        state.longBreakDuration.totalSeconds,
                        state.longBreakAfter.amount
                    )
                )
            )
        } else {
            // send suspends while the channel cannot take the response, so execute can stay
            // pending until the response is received.
            viewModel.eventChannel.send(response)
        }
    }
}
