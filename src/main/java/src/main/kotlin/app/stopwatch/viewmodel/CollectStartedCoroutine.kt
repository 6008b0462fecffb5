/*
 * Runs collectStartedBlock, with null as its last argument, each time the fragment reaches
 * STARTED; repeatOnLifecycle cancels that run whenever the fragment drops below STARTED.
 */
package app.stopwatch.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment

private suspend fun collectStartedCoroutine(fragment: StopwatchFragment, viewModel: StopwatchViewModel) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { collectStartedBlock(fragment, viewModel, null) }
}
