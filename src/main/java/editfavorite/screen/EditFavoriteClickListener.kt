/*
 * One click listener class serves two buttons, chosen by kind; each branch casts the target, so
 * its type must match the kind. The save path reads every field on the main thread, then hands the
 * write to SaveFavoriteItem on the view model's scope with the background dispatcher.
 */
package editfavorite.screen

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.dispatch2.DispatchersProvider
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment
import databinding.FragmentEditFavoriteBinding
import editfavorite.SaveFavoriteItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The edit-favourite screen's two buttons, told apart by kind: 9 saves the favourite (on the
 * fragment), 10 opens or closes the colour list (on the screen's binding).
 */
class EditFavoriteClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Only 9 saves; every other kind takes the toggle, so the target must then be the
            // binding or the cast throws.
            9 -> save(target as EditFavoriteFragment)
            else -> {
                val colorList = (target as FragmentEditFavoriteBinding).cardViewColorPicker
                // Flips the current visibility, so a second click undoes the first.
                colorList.isVisible = !colorList.isVisible
            }
        }
    }

    /**
     * Saves the fields over the favourite: the picker's h:m:s as seconds, the name, the category,
     * the colour that the colour card shows and the type that the state holds. A blank name is not
     * saved; the state's save failure shows the screen's not-saved message instead.
     */
    private fun save(fragment: EditFavoriteFragment) {
        val binding = fragment.binding
        val viewModel = fragment.getViewModel()
        val name = binding.editName.text.toString()
        if (name.isBlank()) {
            // Marks the failure through copy's saveFailed and returns before anything is read or
            // launched; update retries its lambda if the state changed in between.
            viewModel.stateFlow.update { it.copy(saveFailed = true) }
            return
        }
        // Folds the parts left to right, multiplying by 60 each step: "01:02:03" gives
        // (1*60+2)*60+3 = 3723. A part that is not a number counts as 0, and fewer parts read as
        // smaller units, so "05:00" gives 300.
        val seconds = binding.timePicker.durationString.split(":")
            .fold(0L) { total, part -> total * 60 + (part.toLongOrNull() ?: 0L) }
        val category = binding.editCategory.text.toString()
        // Takes the colour from the card rather than the state, so it is whatever the colour click
        // last applied; defaultColor is the base colour of the card's ColorStateList.
        val color = binding.cardViewColorIndicator.cardBackgroundColor.defaultColor
        val colorName = binding.textColor.text.toString()
        // Read from the state at click time, so it is the type the spinner last wrote.
        val type = viewModel.stateFlow.value.timerType
        // Every value is read before the launch, so the coroutine saves a fixed snapshot even if
        // the fields change while it runs.
        viewModel.viewModelScope.launch(DispatchersProvider.background()) {
            SaveFavoriteItem(viewModel, seconds, name, category, color, colorName, type)()
        }
    }
}
