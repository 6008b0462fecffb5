/*
 * A Function1 that, for kind 9, takes a goal time from a result Bundle and applies it to the
 * StopwatchFragment held in target; other kinds return Unit and do nothing.
 */
package app.stopwatch.screen

import android.os.Bundle
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment

/**
 * The stopwatch's goal result ("stopwatch_goal" from the goal dialog and the finish sheet), split
 * from app.ui.callbacks.FragmentActionLambda with the same kind (9).
 */
class FragmentActionLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        9 -> {
            val stopwatchFragment = target as StopwatchFragment
            // A null or non-Bundle argument fails this cast.
            val bundle = p1 as Bundle
            // A missing goal defaults to zero.
            val stopwatchGoal = bundle.getLong("stopwatch_goal_time", 0L)
            val viewModel = stopwatchFragment.viewModel()
            // Example: the goal dialog's delete button sends 0, which lands here as the new goal.
            viewModel.goalTime.value = stopwatchGoal
            // The view model is updated first so the view reflects the stored goal.
            stopwatchFragment.setGoal(stopwatchGoal, true)
            Unit
        }
        else -> Unit
    }
}
