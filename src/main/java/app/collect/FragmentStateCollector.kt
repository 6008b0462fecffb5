package app.collect

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.bumptech.glide.Log
import com.google.android.material.color.MaterialColors
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.model.timer.TimerType
import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment
import com.elriro.stopwatch.feature.expired.timers.ExpiredTimersDialogFragment
import com.elriro.stopwatch.feature.explore.ExploreFragment
import com.elriro.stopwatch.feature.initial.InitialFragment
import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment
import com.elriro.stopwatch.feature.pomodoro.result.PomodoroResultFragment
import com.elriro.stopwatch.feature.pomodoro.timer.PomodoroTimerFragment
import pomodoro2.PomodoroResultState
import binding.FragmentPomodoroBinding
import timeritem.FragmentPomodoroResultBinding
import binding2.DetailedItemBinding
import app.pomodoro.ButtonVisibility
import app.pomodoro.PomodoroTimerState
import app.pomodoro.TimerType as PomodoroTimerType
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pa.ResultUtils
import qa.NavigateToPomodoroTimer
import qa.SettingsSavedEvent
import editfavorite.EditFavoriteState
import editfavorite.TimeErrorHighlight
import app.color.picker.ColorAdapter
import app.navigation.handleInitialState

/**
 * Routes one flow's emissions to one of eight fragment handlers, chosen by kind (0 to 6, and any
 * other value). The fragment must be the type its kind expects, or the casts in emit and
 * getFunctionDelegate throw ClassCastException.
 */
class FragmentStateCollector(
    val fragment: Fragment,
    val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(emitted: Any?) {
        when (kind) {
            0 -> { // AddZalsaTixDialogFragment handleStateChange
                AddZalsaTixStateCollector(fragment as AddZalsaTixDialogFragment).emit(emitted)
            }
            1 -> { // EditFavoriteFragment handleState
                EditFavoriteStateCollector(fragment as EditFavoriteFragment).emit(emitted)
            }
            2 -> { // ExpiredTimersDialogFragment onTimersLoaded
                @Suppress("UNCHECKED_CAST")
                val timers = emitted as List<Nothing>
                // An IllegalStateException from the update is logged and swallowed, so that list
                // of timers is not applied.
                try {
                    (fragment as ExpiredTimersDialogFragment).updateTimers(timers)
                } catch (e: IllegalStateException) {
                    Log.logError("ExpiredTimersDialogFrag", e)
                }
            }
            3 -> { // ExploreFragment handleTimerUpdate
                val item = emitted as RunningTimerItem
                val fragment = fragment as ExploreFragment
                val binding = fragment.binding
                binding.titleText.text = item.title
                binding.currentTimeText.text = item.currentTime
                binding.progressBar.progress = item.progress
                binding.progressBar.max = item.max
                // true only in Running, including when Scheduled or Paused.
                fragment.isRunning = item.state == TimerState.Running

                when (item.state) {
                    TimerState.Reset -> {
                        binding.actionText.text = fragment.getString(R.string.text_start)
                        binding.actionIcon.setImageResource(R.drawable.ic_filled_play)
                        binding.layoutReset.visibility = View.GONE
                        binding.layoutStopButton.visibility = View.GONE
                    }
                    // Scheduled does not change the layout here. The timer starts only from the
                    // countdown's completion callback.
                    TimerState.Scheduled -> {
                        fragment.viewModel.startCountdown {
                            fragment.startExploreTimer(item)
                        }
                    }
                    TimerState.Paused -> {
                        // With no countdown left, the paused controls are shown directly.
                        // Otherwise the remaining countdown is resumed instead.
                        if (item.countdownDuration == 0) {
                            binding.layoutExplore.visibility = View.VISIBLE
                            binding.layoutCountdown.visibility = View.INVISIBLE
                            binding.actionText.text = fragment.getString(R.string.text_resume)
                            binding.actionIcon.setImageResource(R.drawable.ic_filled_play)
                            binding.layoutReset.visibility = View.VISIBLE
                            binding.layoutStopButton.visibility = View.VISIBLE
                        } else {
                            fragment.resumeCountdown(item)
                        }
                    }
                    else -> {
                        binding.layoutExplore.visibility = View.VISIBLE
                        binding.layoutCountdown.visibility = View.INVISIBLE
                        binding.actionText.text = fragment.getString(R.string.text_pause)
                        binding.actionIcon.setImageResource(R.drawable.ic_round_pause)
                        binding.layoutReset.visibility = View.VISIBLE
                        binding.layoutStopButton.visibility = View.VISIBLE
                    }
                }
            }
            4 -> handleInitialState(fragment, emitted) // InitialFragment handleState
            5 -> { // PomodoroFragment onPlayerStateChanged
                val isPlaying = emitted as Boolean
                val fragment = fragment as PomodoroFragment
                val binding = fragment.binding as FragmentPomodoroBinding

                if (isPlaying) {
                    binding.actionButton.setImageResource(R.drawable.ic_pomodoro_pause)
                    binding.textViewCenter.setText(R.string.pause)
                } else {
                    binding.actionButton.setImageResource(R.drawable.ic_pomodoro_play)
                    binding.textViewCenter.setText(R.string.start)
                }
            }
            6 -> { // PomodoroResultFragment handleState
                val state = emitted as PomodoroResultState
                val fragment = fragment as PomodoroResultFragment
                val binding = fragment.binding as FragmentPomodoroResultBinding

                // A count of zero or below takes the empty branch.
                if (state.pomodoro > 0) {
                    binding.titleText.setText(R.string.well_done)
                    binding.icon.setImageResource(2131230918)

                    // This only adds views; it never removes them. For example, with 1 referenced
                    // id and pomodoroCount 3, two icons are added. Each += reads referencedIds,
                    // builds a new array and assigns it back, so the Flow setter runs on every
                    // pass.
                    if (binding.flow.referencedIds.size < state.pomodoro) {
                        while (binding.flow.referencedIds.size != state.pomodoro) {
                            val view = AppCompatImageView(fragment.requireContext()).apply {
                                setImageResource(2131230990)
                                id = View.generateViewId()
                            }
                            binding.root.addView(view, WRAP_CONTENT, WRAP_CONTENT)
                            binding.flow.referencedIds += view.id
                        }
                    }
                    binding.descriptionText.text = fragment.resources.getQuantityString(
                        R.plurals.format_completed_pomodoros,
                        state.pomodoro,
                        state.pomodoro
                    )
                } else {
                    binding.titleText.text = fragment.resources.getString(R.string.uh_no)
                    binding.icon.setImageResource(2131230957)
                    binding.descriptionText.setText(R.string.you_have_not_completed_any_pomodoros)
                    // The empty view is only ever made visible here; the positive branch never
                    // hides it again.
                    binding.emptyView.isVisible = true
                }
                binding.startedAtText.text = state.startedAt
            }
            else -> { // PomodoroTimerFragment handleState
                val uiState = emitted as PomodoroTimerState
                val fragment = fragment as PomodoroTimerFragment
                val binding = fragment.binding as DetailedItemBinding

                val context = fragment.requireContext()
                val colorRes = when (uiState.timerType) {
                    PomodoroTimerType.FOCUS -> ContextCompat.getColor(context, R.color.green)
                    PomodoroTimerType.SHORT_BREAK -> ContextCompat.getColor(context, R.color.red)
                    // Color.BLUE is used if the theme has no colorPrimary.
                    PomodoroTimerType.LONG_BREAK -> MaterialColors.getColor(
                        context,
                        R.attr.colorPrimary, Color.BLUE
                    )
                }

                val typeRes = when (uiState.timerType) {
                    PomodoroTimerType.FOCUS -> R.string.focus
                    PomodoroTimerType.SHORT_BREAK -> R.string.short_break
                    PomodoroTimerType.LONG_BREAK -> R.string.long_break
                }

                // INVISIBLE rather than GONE keeps each button's space, so the layout does not
                // shift when it hides.
                binding.leftButton.visibility = when (uiState.leftActionButton) {
                    ButtonVisibility.VISIBLE -> View.VISIBLE
                    ButtonVisibility.INVISIBLE -> View.INVISIBLE
                }
                binding.rightButton.visibility = when (uiState.rightActionButton) {
                    ButtonVisibility.VISIBLE -> View.VISIBLE
                    ButtonVisibility.INVISIBLE -> View.INVISIBLE
                }

                binding.typeText.apply {
                    setText(typeRes)
                    setTextColor(colorRes)
                }

                // round is zero-based, so round 0 is shown as round 1.
                binding.roundText.text =
                    fragment.getString(R.string.format_round, uiState.round + 1)

                binding.timeText.text = uiState.timeFormatted
                binding.progressIndicator.apply {
                    progress = uiState.progress
                    setIndicatorColor(colorRes)
                }

                val pomodoro: Int = uiState.pomodoro
                // pomodoro is zero-based for the label, e.g. 0 shows as 1. The raw value still
                // sets the icon count below.
                val pomodoroNum: String = fragment.getString(R.string.format_pomodoro, pomodoro + 1)
                binding.pomodoroText.apply {
                    text = pomodoroNum
                    setTextColor(colorRes)
                }
                // Keeps the Flow's icon count equal to pomodoro in both directions. For example, 1
                // id and pomodoro 3 adds two views; 4 ids and pomodoro 2 removes the last two.
                if (binding.flow.referencedIds.size < pomodoro) {
                    while (binding.flow.referencedIds.size != pomodoro) {
                        val view = AppCompatImageView(fragment.requireContext()).apply {
                            setImageResource(2131230990)
                            id = View.generateViewId()
                        }
                        binding.root.addView(view, WRAP_CONTENT, WRAP_CONTENT)
                        binding.flow.referencedIds += view.id
                    }
                } else if (binding.flow.referencedIds.size > pomodoro) {
                    // Removes from the end, taking both the view in root and its id, so the
                    // remaining ids still point to views that exist. The array is reread on every
                    // pass because the setter replaces it.
                    while (binding.flow.referencedIds.size != pomodoro) {
                        val referencedIds = binding.flow.referencedIds
                        // Remove the last view
                        val idToRemove = referencedIds.last()
                        val view = binding.root.findViewById<View>(idToRemove)
                        binding.root.removeView(view)
                        // Remove the last ID from the referenced ids
                        binding.flow.referencedIds = referencedIds
                            .dropLast(1)
                            .toIntArray()
                    }
                }
            }
        }
    }

    /**
     * Equality and hashing rely on this. It returns a reference to the handler method on this
     * fragment instance, so two collectors with the same kind and the same fragment produce equal
     * delegates.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> {
                AddZalsaTixStateCollector(fragment as AddZalsaTixDialogFragment).functionDelegate
            }
            1 -> {
                EditFavoriteStateCollector(fragment as EditFavoriteFragment).functionDelegate
            }
            2 -> {
                val f = fragment as ExpiredTimersDialogFragment
                AdaptedFunctionReference(2, f, ExpiredTimersDialogFragment::class.java, "onTimersLoaded", "onTimersLoaded(Ljava/util/List;)V", 4)
            }
            3 -> {
                val f = fragment as ExploreFragment
                AdaptedFunctionReference(2, f, ExploreFragment::class.java, "handleTimerUpdate", "handleTimerUpdate(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V", 4)
            }
            4 -> {
                val f = fragment as InitialFragment
                AdaptedFunctionReference(2, f, InitialFragment::class.java, "handleState", "handleState(Lcom/elriro/stopwatch/feature/initial/InitialState;)V", 4)
            }
            5 -> {
                val f = fragment as PomodoroFragment
                AdaptedFunctionReference(2, f, PomodoroFragment::class.java, "onPlayerStateChanged", "onPlayerStateChanged(Z)V", 4)
            }
            6 -> {
                val f = fragment as PomodoroResultFragment
                AdaptedFunctionReference(2, f, PomodoroResultFragment::class.java, "handleState", "handleState(Lcom/elriro/stopwatch/feature/pomodoro/result/PomodoroResultState;)V", 4)
            }
            else -> {
                val f = fragment as PomodoroTimerFragment
                AdaptedFunctionReference(2, f, PomodoroTimerFragment::class.java, "handleState", "handleState(Lcom/elriro/stopwatch/feature/pomodoro/timer/PomodoroTimerState;)V", 4)
            }
        }
    }

    /**
     * Two collectors are equal when the other is also a FlowCollector and FunctionAdapter and
     * their delegates match. Every branch applies the same test, so kind only matters through the
     * delegate it selects.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            2 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            3 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            4 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            5 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            6 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes the same delegate equals compares, so equal collectors always hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
