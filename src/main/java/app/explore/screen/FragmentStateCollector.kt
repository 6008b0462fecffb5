/*
 * Collects RunningTimerItem ticks for an ExploreFragment and copies the title, time and progress
 * into its binding. It sets isRunning and switches the action button and the reset and stop
 * controls by TimerState. It also acts as a FunctionAdapter whose delegate references
 * ExploreFragment.handleTimerUpdate; equals and hashCode both use that delegate.
 */
package app.explore.screen

import android.view.View
import androidx.fragment.app.Fragment
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.feature.explore.ExploreFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * The explore screen's kind (3) of app.collect.FragmentStateCollector, cut out of it: each tick of
 * the explore item's timer shows its title, time and progress, and the controls for its state
 * (Start when reset, the count before the start, Pause while it runs, Resume when paused).
 */
class FragmentStateCollector(
    val fragment: Fragment,
    val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(emitted: Any?) {
                // Each emission must be a RunningTimerItem and fragment an ExploreFragment; if
                // either cast fails, ClassCastException ends collection.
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
                    // Reset offers Start and hides reset and stop, leaving the explore and
                    // countdown layouts as they were.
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
                            // For example, a paused item with countdownDuration 0 shows Resume
                            // with reset and stop visible; a countdownDuration of 5 goes to
                            // resumeCountdown and leaves these controls unchanged.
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
                        // Running and any other state not listed above show the explore layout
                        // with Pause, reset and stop.
                        binding.layoutExplore.visibility = View.VISIBLE
                        binding.layoutCountdown.visibility = View.INVISIBLE
                        binding.actionText.text = fragment.getString(R.string.text_pause)
                        binding.actionIcon.setImageResource(R.drawable.ic_round_pause)
                        binding.layoutReset.visibility = View.VISIBLE
                        binding.layoutStopButton.visibility = View.VISIBLE
                    }
                }
    }

    /**
     * Each call builds a new AdaptedFunctionReference bound to this fragment, so equality depends
     * on reference equality, not on the instance.
     */
    override fun getFunctionDelegate(): Function<*> = run {
                val f = fragment as ExploreFragment
                AdaptedFunctionReference(2, f, ExploreFragment::class.java, "handleTimerUpdate", "handleTimerUpdate(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V", 4)
    }

    /**
     * Two collectors are equal when both are FlowCollector and FunctionAdapter and their delegates
     * match in receiver, owner, name and signature.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Derived from the same delegate as equals, so the two stay consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
