/*
 * Routes each value a flow emits to one fragment's handler, chosen by the kind number, either by
 * passing it to a per-screen collector or by calling a fragment method directly.
 * getFunctionDelegate gives a function reference bound to the same fragment and handler, and
 * equals and hashCode compare collectors through that reference. No state is kept beyond fragment
 * and kind, and every call builds its helper collector anew. The fragment must have the type that
 * kind expects, or the cast throws ClassCastException.
 */
package app.collect

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.bumptech.glide.Log
import com.google.android.material.color.MaterialColors
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.model.timer.TimerType
import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment
import com.elriro.stopwatch.feature.expired.timers.ExpiredTimersDialogFragment
import com.elriro.stopwatch.feature.explore.ExploreFragment
import com.elriro.stopwatch.feature.initial.InitialFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pa.ResultUtils
import qa.NavigateToPomodoroTimer
import qa.SettingsSavedEvent
import editfavorite.EditFavoriteState
import editfavorite.TimeErrorHighlight
import app.color.picker.ColorAdapter
import app.navigation.handleInitialState

/**
 * kind 0 to 4 picks a fixed fragment type and handler, and any other value goes to the pomodoro
 * screen collector with the same fragment and kind.
 */
class FragmentStateCollector(
    val fragment: Fragment,
    val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * The value is passed on untouched, and only the cast for kind 2 inspects its type.
     */
    override suspend fun emit(emitted: Any?) {
        when (kind) {
            0 -> { // AddZalsaTixDialogFragment handleStateChange
                AddZalsaTixStateCollector(fragment as AddZalsaTixDialogFragment).emit(emitted)
            }
            1 -> { // EditFavoriteFragment handleState
                EditFavoriteStateCollector(fragment as EditFavoriteFragment).emit(emitted)
            }
            2 -> { // ExpiredTimersDialogFragment onTimersLoaded
                // The cast only checks that the value is a List, so its elements go unchecked
                // until updateTimers uses them.
                @Suppress("UNCHECKED_CAST")
                val timers = emitted as List<Nothing>
                // An IllegalStateException from updateTimers is logged and not rethrown, so
                // collection goes on with the next value.
                try {
                    (fragment as ExpiredTimersDialogFragment).updateTimers(timers)
                } catch (e: IllegalStateException) {
                    Log.logError("ExpiredTimersDialogFrag", e)
                }
            }
            3 -> { // ExploreFragment handleTimerUpdate
                app.explore.screen.FragmentStateCollector(fragment, kind).emit(emitted)
            }
            // The raw emitted value goes to handleInitialState with the fragment, with no cast
            // here.
            4 -> handleInitialState(fragment, emitted) // InitialFragment handleState
            else -> pomodoro.screen.FragmentStateCollector(fragment, kind).emit(emitted) // the pomodoro screens
        }
    }

    /**
     * For kinds 2 and 4 the reference is built here from the fragment and a method name, and the
     * other kinds take the reference their helper collector builds.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> {
                AddZalsaTixStateCollector(fragment as AddZalsaTixDialogFragment).functionDelegate
            }
            1 -> {
                EditFavoriteStateCollector(fragment as EditFavoriteFragment).functionDelegate
            }
            2 -> {
                val f = fragment as ExpiredTimersDialogFragment
                AdaptedFunctionReference(2, f, ExpiredTimersDialogFragment::class.java, "onTimersLoaded", "onTimersLoaded(Ljava/util/List;)V", 4)
            }
            3 -> app.explore.screen.FragmentStateCollector(fragment, kind).functionDelegate
            4 -> {
                val f = fragment as InitialFragment
                AdaptedFunctionReference(2, f, InitialFragment::class.java, "handleState", "handleState(Lcom/elriro/stopwatch/feature/initial/InitialState;)V", 4)
            }
            else -> pomodoro.screen.FragmentStateCollector(fragment, kind).functionDelegate
        }
    }

    /**
     * For kinds 0 to 4 a collector equals any FlowCollector that is also a FunctionAdapter with an
     * equal delegate, so two collectors made for the same ExpiredTimersDialogFragment with kind 2
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            2 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            3 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            4 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            else -> pomodoro.screen.FragmentStateCollector(fragment, kind) == other
        }
    }

    /**
     * Hashing the same delegate that equals compares keeps equal collectors of kinds 0 to 4 in the
     * same hash bucket.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
