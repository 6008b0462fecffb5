/*
 * Applies flow emissions to the stopwatch screen, and the mode sets how each value is read. Mode 0
 * takes a RunningStopwatchItem and sets the controls, layout visibility and time display from its
 * state. Mode 1 takes a lap list and submits it to the lap adapter. Any other mode takes a Long
 * for the goal display. The two collect jobs create it with modes 0 and 1. Values are cast
 * unchecked, so a flow whose element type does not match the mode throws ClassCastException.
 */
package app.stopwatch.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import app.stopwatch.screen.TimerActionCallback
import app.ui.lap.LapAdapter
import com.elriro.stopwatch.core.model.LapItem
import com.elriro.stopwatch.core.model.RunningStopwatchItem
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StopwatchStateCollector(
    private val fragment: StopwatchFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val stopwatch = value as RunningStopwatchItem
                with(fragment) {
                    when (stopwatch.state) {
                        TimerState.Running -> {
                            val views = binding
                            updatePlayControls(true)
                            setRunningState(true)
                            views.layoutStopwatch.visibility = View.VISIBLE
                            views.layoutCountdown.visibility = View.INVISIBLE
                            views.btnSetGoal.visibility = View.GONE
                        }

                        TimerState.Paused -> {
                            // A zero countdown duration is shown as a paused plain stopwatch,
                            // while any other value, for example 5, hands the screen to
                            // showCountdownLayout.
                            if (stopwatch.countdownDuration == 0) {
                                updatePlayControls(true)
                                setRunningState(false)
                                binding.btnSetGoal.visibility = View.GONE
                            } else {
                                fragment.showCountdownLayout(stopwatch)
                            }
                        }

                        TimerState.Reset -> {
                            fragment.showStopwatchLayout()
                        }

                        TimerState.Scheduled -> {
                            val viewModel = fragment.getViewModel()
                            val onScheduled = TimerActionCallback(fragment, stopwatch, 1)
                            // The coroutine runs in the view model's scope on the shared
                            // dispatcher, so emit returns without waiting for it.
                            viewModel.viewModelScope.launch(viewModel.dispatchersProvider.getSharedComponent()) {
                                ScheduledTimerCoroutine(viewModel, onScheduled)()
                            }
                        }

                        else -> {
                            val views = binding
                            setRunningState(false)
                            updatePlayControls(false)
                            views.layoutStopwatch.visibility = View.VISIBLE
                            views.layoutCountdown.visibility = View.INVISIBLE
                        }
                    }
                    // This runs after every state branch, including Scheduled before its launched
                    // coroutine has run.
                    updateTimeDisplay(stopwatch.currentTime, stopwatch.timePassedMilli)
                }
                return
            }

            1 -> {
                val laps = value as List<LapItem>
                with(fragment) {
                    val lapList = binding.lapList
                    (lapList.adapter as LapAdapter).submitList(laps)
                    // An empty lap list is submitted but leaves the scroll position alone.
                    if (laps.isNotEmpty()) {
                        lapList.scrollToPosition((lapList.adapter as LapAdapter).itemCount)
                    }
                }
                return
            }

            else -> {
                val elapsed = value as Long
                with(fragment) {
                    // The false flag goes with every elapsed value from this branch.
                    updateGoalDisplay(elapsed, false)
                }
                return
            }
        }
    }
}
