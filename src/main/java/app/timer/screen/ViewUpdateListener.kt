/*
 * Animator update listener that copies each animated value into the timer fragment's progress bar.
 * Every type value takes the same branch, so target must be a TimerFragment and extra a
 * ValueAnimator, or the casts throw ClassCastException. The progress bar is reached through the
 * fragment's binding on every frame rather than through a view held here.
 */
package app.timer.screen

import android.animation.ValueAnimator
import com.elriro.stopwatch.feature.timer.TimerFragment
import timerbinding.TimerFragmentBinding

/**
 * The timer screen's progress animation, cut from app.ui.ViewUpdateListener (its else branch,
 * which delegates here): each frame sets the animated value on the timer's progress bar.
 */
class ViewUpdateListener(
    private val type: Int,
    private val target: Any?,
    private val extra: Any?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type) {
            else -> {
                val timer = target as TimerFragment
                val anim = extra as ValueAnimator
                // The cast needs an animator that produces Int values, such as one made with
                // ofInt; a float animator would throw here on its first frame.
                val alpha = animation.animatedValue as Int
                // Once the fragment's binding is cleared, the animator is cancelled so later
                // frames never reach the view.
                if (timer.binding != null) {
                    (timer.getBinding() as TimerFragmentBinding).progressBarTimer.setProgress(alpha)
                }
                else {
                    anim.cancel()
                }
            }
        }
    }
}
