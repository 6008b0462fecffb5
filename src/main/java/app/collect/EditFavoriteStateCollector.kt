/*
 * Pushes each edit-favourite state onto the fragment's views and turns one-shot flags into side
 * effects. The view model's state flow is both read here and written back. The notSavedError and
 * saved flags are cleared through state.update right after their effect, which produces a further
 * emission with the flag off. getFunctionDelegate, equals and hashCode tie the collector's
 * identity to the fragment's handleState reference.
 */
package app.collect

import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.timer.TimerType
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.flow.ResultUtils
import commands.SettingsSavedEvent
import editfavorite.EditFavoriteState
import editfavorite.TimeErrorHighlight
import colorpicker.ColorAdapter
import ui.showToast

/**
 * Renders the edit-favourite screen's state (kind 1 of FragmentStateCollector): the loaded
 * favourite in the fields, the colour list, the save failure's message, the saved result, the
 * time error and the timer type.
 */
class EditFavoriteStateCollector(
    val fragment: EditFavoriteFragment
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(emitted: Any?) {
                // If the flow carries another type, this cast throws ClassCastException before any
                // view changes.
                val state = emitted as EditFavoriteState
                val fragment = fragment as EditFavoriteFragment
                val binding = fragment.binding

                val favorite = state.favorite
                // The toolbar, fields and both spinner adapters are set only when favorite is
                // non-null. With no favorite the views keep their current contents.
                if (favorite != null) {
                    binding.toolbar.title = fragment.getString(R.string.edit_favorite)
                    // The name field takes state.title, not a value read from favorite.
                    binding.nameInput.setText(state.title)
                    binding.categoryInput.setText(favorite.category)
                    binding.durationGroup.visibility = View.GONE

                    // setCardBackgroundColor takes a colour int, so color.value is used as the
                    // card's colour as it stands.
                    binding.colorCard.setCardBackgroundColor(favorite.color.value)
                    binding.colorName.setText(favorite.color.name)

                    // duration is in seconds; for example, 90 becomes 90000 ms.
                    binding.durationView.setDurationMillis(favorite.duration * 1000L)

                    val endSoundAdapter = ArrayAdapter.createFromResource(
                        fragment.requireContext(),
                        R.array.end_sound_names,
                        R.layout.item_spinner
                    )
                    endSoundAdapter.setDropDownViewResource(R.layout.item_spinner)
                    // The end-sound adapter is attached only while the spinner has none. A new
                    // adapter is still built on every emission that has a favourite, and later
                    // ones are dropped.
                    if (binding.endSoundSpinner.adapter == null) binding.endSoundSpinner.adapter = endSoundAdapter

                    val timerTypeAdapter = ArrayAdapter.createFromResource(
                        fragment.requireContext(),
                        R.array.timer_type_names,
                        R.layout.item_spinner
                    )
                    timerTypeAdapter.setDropDownViewResource(R.layout.item_spinner)
                    // Unlike the end-sound spinner, this adapter is replaced on every emission
                    // with a favourite. The timer-type selection is applied at the end of emit,
                    // after this adapter is in place.
                    binding.timerTypeSpinner.adapter = timerTypeAdapter
                }

                // A null colors list leaves the adapter's current colors unchanged.
                state.colors?.let {
                    (binding.recyclerView.adapter as ColorAdapter).setColors(it)
                }

                // The flag is cleared right after the toast, so a later emission of the same state
                // does not show it again.
                if (state.notSavedError) {
                    fragment.showToast(fragment.getString(R.string.favorite_not_saved))
                    // update applies the copy to the flow's current value, so fields changed
                    // elsewhere in the meantime are kept.
                    fragment.viewModel.state.update { it.copy(notSavedError = false) }
                }

                // The result is sent before the flag is cleared, and the cleared flag stops a
                // re-emitted state from sending it twice.
                if (state.saved) {
                    ResultUtils.sendResult(fragment, "edit_favorite_saved", null)
                    fragment.viewModel.state.update { it.copy(saved = false) }
                    // The event goes last, after the result is sent and the flag is cleared.
                    fragment.viewModel.sendEvent(SettingsSavedEvent)
                }

                // Starts a new coroutine on every emission, tied to the fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    // Later emissions do not cancel earlier launches, so quick successive states
                    // can run several highlights at once.
                    TimeErrorHighlight(fragment, state.timeError)()
                }

                // isVisible false sets GONE, so any type other than Timer removes the time layout
                // from the layout pass.
                binding.layoutTime.isVisible = state.timerType == TimerType.Timer
                // Position 0 stands for Timer; every other type selects position 1.
                binding.timerTypeSpinner.setSelection(
                    if (state.timerType == TimerType.Timer) 0 else 1
                )
    }

    /**
     * Builds a new reference on each call, equal by owner, name, signature and the bound fragment.
     */
    override fun getFunctionDelegate(): Function<*> = run {
        val f = fragment as EditFavoriteFragment
        AdaptedFunctionReference(2, f, EditFavoriteFragment::class.java, "handleState", "handleState(Lcom/elriro/stopwatch/feature/edit/favorite/EditFavoriteState;)V", 4)
    }

    /**
     * Any collector that is also a FunctionAdapter with an equal delegate is equal, whatever its
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
