/*
 * Runs one of five deferred actions chosen by mode, casting its untyped fields to whatever that
 * mode needs: handing position and extra to a callback or to Utils.e, resizing a view into a
 * square with a top margin, or scrolling a RecyclerView so an item sits near the vertical centre.
 * A field of the wrong type for its mode throws ClassCastException when run() executes, not when
 * the task is built.
 */
package app.picker

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltator.addapptr.internal.module.Utils
import com.elriro.stopwatch.R

class TaskRunnable(
    val target: Any?,
    val position: Int,
    val extra: Any?,
    val mode: Int
) : Runnable {
    /**
     * Scroll-task shortcut that fixes mode 4, moves position into the second slot and stores the
     * layout manager in extra.
     */
    constructor(target: RecyclerView, extra: LinearLayoutManager, position: Int) : this(target, position, extra, 4)

    override fun run() {
        // Modes 0 to 3 are matched explicitly; every other value, including the 4 set by the
        // secondary constructor, takes the scroll branch.
        when (mode) {
            0 -> (target as CallbackHolder).callback.onResult(position, extra)
            1 -> (target as ResultCallback).onResult(position, extra)
            2 -> Utils.e(target as String, position, extra as ImageView)
            3 -> {
                val view = target as View
                val params = view.layoutParams
                params.width = position
                params.height = position
                view.layoutParams = params

                val margin = view.resources.getDimensionPixelSize(R.dimen.offset_medium)
                // The view's layout params must be MarginLayoutParams here, or this cast throws.
                val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.topMargin = margin
                view.layoutParams = marginParams
            }
            else -> {
                val targetView = target as RecyclerView
                val layoutManager = extra as LinearLayoutManager

                // Scrolls so that the tallest child ends up centred vertically
                val centeredView = targetView.children.maxByOrNull { it.height }

                if (centeredView != null) {
                    // The offset centres a slot as tall as the tallest child plus its margins: a
                    // 1000 px RecyclerView and a 200 px child with margins 10 and 10 give 1000/2 -
                    // 220/2 = 390, so the item at position lands 390 px below the top; with no
                    // children nothing scrolls.
                    val viewHeight = centeredView.height + ((centeredView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    val totalHeight = viewHeight + ((centeredView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    layoutManager.scrollToPositionWithOffset(position, (targetView.height / 2) - (totalHeight / 2))
                }
            }
        }
    }
}
