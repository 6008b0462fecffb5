/*
 * Starts ExpiredTimersCollector whenever the fragment reaches STARTED, and repeatOnLifecycle
 * cancels that collection when the fragment drops below STARTED.
 */
package app.timers.expired

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elriro.stopwatch.feature.expired.timers.ExpiredTimersDialogFragment

class ExpiredTimersLifecycleCollector(
    private val fragment: ExpiredTimersDialogFragment
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ExpiredTimersCollector(fragment)()
        }
    }
}
