/*
 * Holds the suspend functions behind the timer screen's Java coroutine wrappers, plus the code
 * that draws the screen. Buttons reach the view model's use cases through these functions. They
 * share the view model's timer id as state, where -1 means no timer is shown. collectTimerScreen
 * ties the UI state flow, the event flow and the quick-timer list to the view's lifecycle, and
 * showTimerState turns each state into visible views and listeners.
 */
package app.timer.coroutines2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.timer.events.TimerEvent
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.timer.actions.IdStartParams
import app.timer.actions.TimerIdParams
import app.timer.screen.ClickDispatcher
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.ZalsaTixItem
import com.elriro.stopwatch.core.model.extensions.millisToString
import com.elriro.stopwatch.feature.timer.TimerFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import timerbinding.TimerFragmentBinding
import timerstate.ErrorState
import timerstate.FinishedState
import timerstate.IdleState
import timerstate.InactiveState
import timerstate.PausedState
import timerstate.RunningState
import timerstate.TimerUiState
import zalsatix.ZalsaTixAdapter

/*
 * The timer screen's jobs that the first commit names (TimerStateHandler, TimerLifecycleCollector,
 * RunningTimerCollector, LoadViewModelCoroutine, StartTimerCoroutine, SetRunningCoroutine,
 * ResetTimerCoroutine) but does not hold; their Java shells in this package call these.
 */

/** Starts a timer of the quick timer's seconds (TimerItemCollector). */
suspend fun startQuickTimer(viewModel: TimerViewModel, seconds: Int) {
    // The seconds go unchanged to TimerItemCollector; CallbackAdapter filters out zero before
    // calling.
    TimerItemCollector(viewModel, seconds).execute()
}

/**
 * The stop button (LoadViewModelCoroutine): the shown timer is deleted (timerUseCase.saveTimer is
 * the delete), its ringtone stopped, and the screen goes back to the pickers.
 */
suspend fun stopShownTimer(viewModel: TimerViewModel) {
    val id = viewModel.timerId
    // With no shown timer (-1), the stop button does nothing.
    if (id == -1) return
    // The observed timer flow becomes an empty flow before the delete.
    viewModel.timerItems = flowOf()
    // Its Result is not read, so the screen is reset even when the delete failed.
    viewModel.timerUseCase.saveTimer(TimerIdParams(id))
    viewModel.launchCancelNotification()
    // The id is cleared only after the delete has used it, and the idle state, set last, brings
    // back the pickers.
    viewModel.timerId = -1
    viewModel.timerStateHolder.value = IdleState.INITIAL
}

/**
 * Resume (SetRunningCoroutine) and start (StartTimerCoroutine): the shown timer runs again, at once
 * unless scheduled behind the countdown (timerRemoveUseCase.removeTimer is the resume).
 */
suspend fun resumeShownTimer(viewModel: TimerViewModel, scheduled: Boolean) {
    if (viewModel.timerId == -1) return
    // The flag is inverted twice: scheduled false gives startImmediately true, which
    // TimerRemoveUseCase turns into resumeTimer(id, false).
    viewModel.timerRemoveUseCase.removeTimer(IdStartParams(viewModel.timerId, !scheduled))
}

/** The reset button (ResetTimerCoroutine): ResetTimerJob. */
suspend fun resetShownTimer(viewModel: TimerViewModel) {
    ResetTimerJob(viewModel).run()
}

/** Leaving the screen (RunningTimerCollector): the screen no longer shows a running timer. */
fun leaveShownTimer(viewModel: TimerViewModel) {
    // This is a plain assignment; nothing is cancelled or saved.
    viewModel.running = false
}

/**
 * While the screen is started (TimerLifecycleCollector): the view model's UI state picks what the
 * screen shows, and the quick timers fill the pickers' row.
 */
suspend fun collectTimerScreen(fragment: TimerFragment, viewModel: TimerViewModel) {
    // repeatOnLifecycle cancels the three child jobs when the view drops below STARTED and
    // launches them afresh when it returns, so nothing is drawn while the view is stopped.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            viewModel.timerStateHolder.collect { showTimerState(fragment, it) }
        }
        launch {
            // A timer started from this screen (TimerEvent.STARTED) is observed through a new
            // flow: the kept third job of onViewCreated is cancelled and started again on it.
            viewModel.timerEvents.collect { event ->
                if (event == TimerEvent.STARTED) {
                    // Cancelling first keeps only one such job alive. It runs in the view's
                    // lifecycle scope, so it outlives a stop and ends with the view.
                    fragment.collectJob?.cancel()
                    fragment.collectJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        LifecycleCollectorStarter(fragment).run()
                    }
                }
            }
        }
        launch {
            // A missing binding skips that emission. Only ZalsaTixItem entries reach the adapter;
            // any other items are dropped from the row.
            viewModel.timersFlow.collect { items ->
                val binding = fragment.binding as TimerFragmentBinding? ?: return@collect
                (binding.recyclerView.adapter as ZalsaTixAdapter?)?.submitList((items as List<*>).filterIsInstance<ZalsaTixItem>())
            }
        }
    }
}

/**
 * The binding is checked first, so states that arrive after the view is gone are ignored.
 */
private fun showTimerState(fragment: TimerFragment, state: TimerUiState) {
    val binding = fragment.binding as TimerFragmentBinding? ?: return
    when (state) {
        is RunningState -> {
            // Running and paused states share one layout and differ only in the paused flag.
            fragment.showRunningState()
            fragment.setPausedState(false)
        }
        is PausedState -> {
            fragment.showRunningState()
            fragment.setPausedState(true)
        }
        is FinishedState -> {
            // Content views are hidden first, so only the done views set below stay visible.
            fragment.hideContentViews()
            binding.imageViewDone.visibility = View.VISIBLE
            binding.textViewTimerDoneTitle.visibility = View.VISIBLE
            binding.textViewTimerDoneSubtitle.visibility = View.VISIBLE
            binding.textViewTimerDoneSubtitle.text = state.timer.title
            binding.buttonReset.visibility = View.VISIBLE
            binding.textViewReset.visibility = View.VISIBLE
            // Each finished state sets the listener again, replacing the one before.
            binding.buttonReset.setOnClickListener(TimerClickListener(fragment, 6))
        }
        is IdleState -> {
            fragment.hideContentViews()
            fragment.setAdBannerVisible(false)
            for (view in listOf(
                binding.hoursPicker, binding.minutesPicker, binding.secondsPicker,
                binding.numberPickerSeparator1, binding.numberPickerSeparator2, binding.recyclerView,
                binding.buttonStart, binding.textViewStart,
            )) {
                view.visibility = View.VISIBLE
            }
            // The binding and the fragment are passed in the order ClickDispatcher casts them;
            // swapped, a click throws ClassCastException.
            binding.buttonStart.setOnClickListener(ClickDispatcher(11, binding, fragment))
            fragment.updateConstraints(true)
            fragment.setPrimaryActionEnlarged(true)
        }
        is InactiveState -> fragment.hideContentViews()
        // A start at 0:00:00 (SetDurationJob's error flash): the screen says why nothing started.
        is ErrorState -> com.google.android.material.snackbar.Snackbar.make(
            binding.root, com.elriro.stopwatch.R.string.timer_duration_required, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT,
        ).show()
    }
}

/**
 * Each tick of the shown timer (kind 3): its title, the time left, and the progress bar, which the
 * screen's animator moves to the new value over a second.
 */
class TimerStateHandler(
    private val fragment: TimerFragment,
    private val kind: Int,
) : FlowCollector<RunningTimerItem> {
    override suspend fun emit(value: RunningTimerItem) {
        val binding = fragment.binding as TimerFragmentBinding? ?: return
        binding.textViewTimerTitle.text = value.title
        binding.textViewTimerDuration.text = value.elapsedTime
        // Time left is never negative: 60000 ms with 61500 passed gives 0, and with 15000 passed
        // gives 45000 for millisToString.
        binding.textViewTimer.text = (value.durationMillis - value.millisPassed).coerceAtLeast(0L).millisToString()
        val progress = binding.progressBarTimer
        progress.max = value.max
        // Cancelling first makes the new animation start from the bar's current progress instead
        // of competing with one still running.
        fragment.animator.cancel()
        fragment.animator.setIntValues(progress.progress, value.progress)
        fragment.animator.start()
    }
}

/**
 * A timer's deep link while the screen is open (SetTimerStateCoroutine): when it names another
 * timer than the shown one, the screen goes back, so the deep link opens that timer afresh.
 */
suspend fun showDeepLinkedTimer(viewModel: TimerViewModel, timerId: Int) {
    // If the id matches, nothing happens and the shown timer stays.
    if (viewModel.timerId == timerId) return
    // Navigation is switched to the main dispatcher because NavController calls belong on the main
    // thread, and the caller may be on another.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        viewModel.navigate(commands.SettingsSavedEvent)
    }
}
