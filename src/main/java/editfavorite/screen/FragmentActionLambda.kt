/*
 * A one-argument function that takes a spinner position, maps it to a timer type and writes that
 * type into the edit screen's state with a compare-and-set loop, returning Unit.
 */
package editfavorite.screen

import com.elriro.stopwatch.core.model.timer.TimerType
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment

/**
 * The edit-favourite screen's type spinner, split from app.ui.callbacks.FragmentActionLambda (its
 * kind 7): position 0 makes the favourite a timer, any other a stopwatch.
 */
class FragmentActionLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every kind takes the same branch, so the target must always be an EditFavoriteFragment.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            val editFragment = target as EditFavoriteFragment
            // The argument must be a non-null Int; anything else throws on the cast.
            val value = p1 as Int
            val viewModel = editFragment.viewModel()
            // Zero selects a timer; every other value selects a stopwatch.
            val newType = if (value == 0) TimerType.Timer else TimerType.Stopwatch
            while (true) {
                val currentState = viewModel.state.value
                // copy gets only the type, so every other field keeps the value read just above.
                val copied = currentState.copy(
                    type = newType,
                )
                // Retries until no concurrent writer changed the state between reading and
                // setting, so a parallel update is never overwritten.
                val updated = viewModel.state.compareAndSet(currentState, copied)
                if (updated) {
                    break
                }
            }
            Unit
        }
    }
}
