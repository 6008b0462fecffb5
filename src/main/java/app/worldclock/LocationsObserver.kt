/*
 * Observer that hands each non-null list of locations to the fragment's WorldClockAdapter through
 * submitList. A null value is skipped rather than submitted.
 */
package app.worldclock

import androidx.lifecycle.Observer
import com.elriro.stopwatch.core.model.WorldClockItem
import app.worldclock.ui.WorldClockAdapter
import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment

/**
 * Shows the locations that the add-world-clock view model loads (headers and cities); a failed
 * load (null) leaves the list as it is.
 */
class LocationsObserver(private val fragment: AddWorldClockBottomDialogFragment) : Observer<List<WorldClockItem>?> {
    /**
     * adapter.value must already hold a WorldClockAdapter when a non-null list arrives, or the
     * cast throws ClassCastException.
     */
    override fun onChanged(value: List<WorldClockItem>?) {
        if (value != null) {
            (fragment.adapter.value as WorldClockAdapter).submitList(value)
        }
    }
}
