/*
 * Mirrors one stored timer's status into a state flow and loads the timer options list in the
 * background. On creation it reads the timer id from saved state, posts the options to LiveData,
 * and starts observing the timer. Each emission caches the label and duration and maps the status
 * code to a TimerState.
 */
package com.elriro.stopwatch.feature.timer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import j6.DispatcherProvider
import j8.TimerNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import m6.DeleteTimerUseCase
import m6.ObserveTimersUseCase
import m6.PauseTimerUseCase
import m6.ResetTimerUseCase
import m6.StartTimerUseCase
import m6.TimerOptionsSource
import m6.TimerRepository
import o6.TimerData
import o6.TimerOption
import o6.TimerStatusCode
import v5.BaseViewModel
import v5.Resource
import v5.toResource
import z7.TimerState

internal class TimerViewModel(
  private val dispatchersProvider: DispatcherProvider,
  private val repository: TimerRepository,
  private val observeTimers: ObserveTimersUseCase,
  private val deleteTimer: DeleteTimerUseCase,
  private val startTimer: StartTimerUseCase,
  private val pauseTimer: PauseTimerUseCase,
  private val resetTimer: ResetTimerUseCase,
  timerOptions: TimerOptionsSource,
  savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  /**
   * requireNotNull throws if saved state has no "timerId" entry, so the ViewModel cannot be built
   * without one.
   */
  private var timerId: Int = requireNotNull(savedStateHandle["timerId"])
  private val state = MutableStateFlow<TimerState>(TimerState.Idle)
  val options: MutableLiveData<Resource<List<TimerOption>>> = MutableLiveData()

  private var label: String? = null
  private var durationMillis: Long = 0L
  private var timerFlow: Flow<TimerData> = flowOf()

  init {
    viewModelScope.launch(dispatchersProvider.io) {
      // postValue is used because this runs on the io dispatcher rather than the main thread.
      options.postValue(timerOptions.getOptions().toResource())
    }

    loadTimer(timerId)
  }

  private fun loadTimer(timerId: Int) {
    // -1 means there is no timer to load
    if (timerId == -1) {
      // No collection is started in this case, so label and duration keep their defaults.
      state.value = TimerState.Idle
    } else {
      viewModelScope.launch(dispatchersProvider.io) {
        timerFlow = repository.observeTimer(TimerRepository.TimerRequest(timerId))
          .onEach {
            label = it.label
            durationMillis = it.duration

            // Any status code other than these four maps to Idle.
            val nextState = when (it.status) {
              TimerStatusCode.Running -> TimerState.Running
              TimerStatusCode.Paused -> TimerState.Paused
              TimerStatusCode.Stopped -> TimerState.Stopped
              TimerStatusCode.Finished -> TimerState.Finished
              else -> TimerState.Idle
            }

            if (state.value != nextState) {
              state.value = nextState
            }
          }.catch {
            // Every error is caught and ends the flow, but only a missing timer resets the state
            // to Idle.
            if (it is TimerNotFoundException) {
              state.value = TimerState.Idle
            }
          }
        // collect suspends until the flow completes or viewModelScope is cancelled, and it is what
        // makes onEach run.
        timerFlow.collect()
      }
    }
  }
}
