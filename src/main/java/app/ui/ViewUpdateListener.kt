/*
 * Handles animator frames according to the integer type given at construction. Type 0 redraws the
 * parent of the gesture detector's host view. Type 1 passes the current animated float to the
 * extra object, and also to the app bar's J when that has the same type. Every other type is
 * forwarded to the timer screen's ViewUpdateListener.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.onesignal.k3_2
import com.elriro.stopwatch.feature.timer.TimerFragment
import gesture.GestureDetector
import s5.g_2
import widget.ViewHost

internal class ViewUpdateListener(
    private val type: Int,
    private val target: Any?,
    private val extra: Any?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type) {
            0 -> {
                val gestureDetector = target as GestureDetector
                val host = gestureDetector.host as ViewHost
                (host.view.parent as View).invalidate()
            }

            1 -> {
                val appBar = target as AppBarLayout
                val shapeDrawable = extra as g_2
                // Type 1 needs an animator that produces Float values; any other value type fails
                // this cast.
                val value = animation.animatedValue as Float
                shapeDrawable.m(value)
                if (appBar.J is g_2) {
                    (appBar.J as g_2).m(value)
                }
                // No listener is expected here; reaching a registered one fails.
                for (listener in appBar.F) {
                    k3_2.r(listener)
                    throw NullPointerException()
                }
            }

            else -> app.timer.screen.ViewUpdateListener(type, target, extra).onAnimationUpdate(animation)
        }
    }
}
