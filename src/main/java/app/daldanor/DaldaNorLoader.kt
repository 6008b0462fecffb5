/*
 * Collects the fragment's view model sounds flow into a DurationStateCollector bound to that
 * fragment; collect suspends until the flow completes.
 */
package app.daldanor

import app.duration.DurationStateCollector
import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment

class DaldaNorLoader(
    private val fragment: DaldaNorBottomDialogFragment
) {

    suspend fun load() {
        fragment.getViewModel().sounds.collect(
            DurationStateCollector(fragment, 3)
        )
    }
}
