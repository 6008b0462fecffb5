/*
 * Collects the duration state flow into a DurationStateCollector while the fragment's view is at
 * least STARTED. repeatOnLifecycle cancels collection when the view stops and restarts it on the
 * next start.
 */
package timer.duration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import collectors.DurationStateCollector
import com.elriro.stopwatch.feature.timer.duration.TimerDurationDialogFragment

class RepeatOnStartedJob(private val fragment: TimerDurationDialogFragment) {
    suspend fun run() = fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        (fragment.viewModel.value as TimerDurationViewModel).durationStateFlow.collect(
            DurationStateCollector(fragment)
        )
    }
}
