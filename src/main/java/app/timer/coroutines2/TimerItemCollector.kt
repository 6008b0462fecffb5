/*
 * Starts a new timer through the add use case. When that succeeds, it records the new id on the
 * view model, starts the timer there and emits STARTED.
 */
package app.timer.coroutines2

import app.timer.actions.NewTimerParams
import app.timer.actions.TimerUseCase
import app.timer.events.TimerEvent
import com.elriro.stopwatch.core.model.RunningTimerItem

class TimerItemCollector(
    private val viewModel: TimerViewModel,
    private val initialId: Int
) {
    private lateinit var repository: TimerUseCase
    private var timerId: Int = 0

    internal suspend fun execute() {
        repository = viewModel.timerAddUseCase
        timerId = initialId
        val isEnabled = TimerViewModel.checkCountdownDialog(viewModel)
        val settings = NewTimerParams(null, timerId, !isEnabled)
        val result = repository.startTimer(settings)
        // A failed start yields null here and returns early, so the view model's id, timer and
        // events stay untouched.
        val item: RunningTimerItem = result.getOrNull() ?: return
        viewModel.timerId = item.id
        viewModel.startTimer(item.id)
        // tryEmit never suspends. If the event cannot be accepted immediately, it returns false
        // and STARTED is lost.
        viewModel.timerEvents.tryEmit(TimerEvent.STARTED)
    }
}
