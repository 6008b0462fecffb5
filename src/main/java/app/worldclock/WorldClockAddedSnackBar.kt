/*
 * Saves the chosen location, then shows a bottom snack bar with a custom layout that names it, and
 * closes the dialog. The snack bar is attached to the parent fragment's view, so it stays after
 * the dialog is dismissed.
 */
package app.worldclock

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elriro.stopwatch.core.model.WorldClockItem
import com.elriro.stopwatch.databinding.SnackBarWorldClockAddedBinding
import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment
import com.google.android.material.snackbar.Snackbar
import android.view.ViewGroup

class WorldClockAddedSnackBar(
    private val fragment: AddWorldClockBottomDialogFragment,
    private val location: WorldClockItem.Location,
) {

    suspend fun show() {
        // Suspends until the save finishes; if it throws, no snack bar appears and the dialog
        // stays open.
        fragment.viewModel.value.addWorldClock(location)

        val parent = fragment.requireParentFragment()
        val text = location.location
        Snackbar.make(parent.requireView(), "", Snackbar.LENGTH_LONG).apply {
            // The snack bar's own layout holds the custom view.
            val container = view as ViewGroup

            // Pin the snack bar to the bottom of its parent
            val params = container.layoutParams
            // Other layout param types keep their gravity.
            if (params is FrameLayout.LayoutParams) {
                params.gravity = Gravity.BOTTOM
            } else if (params is CoordinatorLayout.LayoutParams) {
                params.gravity = Gravity.BOTTOM
            }
            container.layoutParams = params
            container.apply {
                // Clears the default background and padding so only the inflated layout shows.
                setBackgroundColor(Color.TRANSPARENT)
                setPadding(0, 0, 0, 0)
            }

            val child = SnackBarWorldClockAddedBinding.inflate(parent.layoutInflater)
            container.addView(child.root)

            val imageViewClose = child.imageViewClose
            imageViewClose.setOnClickListener { dismiss() }

            val locationView = child.textViewLocation
            locationView.text = text

            // Inside apply this resolves to Snackbar.show, not the enclosing suspend show.
            show()

            fragment.dismiss()
        }
    }
}
