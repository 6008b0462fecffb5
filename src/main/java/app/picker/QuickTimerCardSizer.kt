/*
 * Resizes a view into a square with a top margin: run casts target to a View, sets both layout
 * dimensions to the pixel count in position, then sets the top margin from the offset_medium
 * dimension.
 */
package app.picker

import android.view.View
import android.view.ViewGroup
import com.elriro.stopwatch.R

/**
 * Mode 3 of the R8-merged TaskRunnable, cut out for the quick-timer row's layout manager
 * (ZalsaTixLayoutManager): a laid-out card made a square of the given size, with a top margin.
 */
class QuickTimerCardSizer(
    val target: Any?,
    val position: Int,
) : Runnable {
    override fun run() {
        val view = target as View
        // A card that has its size already is left as it is: new layout params ask for another
        // layout pass, which would post this again, without end.
        if (view.layoutParams.width == position && view.layoutParams.height == position) return
        val params = view.layoutParams
        // Width and height both take position, giving a square of that many pixels.
        params.width = position
        params.height = position
        view.layoutParams = params

        // getDimensionPixelSize turns the dimension into whole pixels for the current density.
        val margin = view.resources.getDimensionPixelSize(R.dimen.offset_medium)
        // Throws if the parent's layout params do not carry margins.
        val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.topMargin = margin
        // Assigning the params back is what applies the margin; the early return checks size only,
        // so a view that already has the size never gets its margin set here.
        view.layoutParams = marginParams
    }
}
