/*
 * While the fragment's view is resumed, feeds the view model's timer items to a TimerStateHandler.
 * Collection stops on leaving RESUMED and starts again on return, reading timerItems anew each
 * time.
 */
package app.timer.coroutines2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elriro.stopwatch.feature.timer.TimerFragment

internal class LifecycleCollectorStarter(private val fragment: TimerFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.timerItems.collect(TimerStateHandler(fragment, 3))
        }
    }
}
