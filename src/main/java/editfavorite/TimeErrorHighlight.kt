/*
 * Shows or hides the time error text and swaps the edit text background to match. When the error
 * is shown it waits three seconds and then clears timeError in the view model state.
 */
package editfavorite

import android.view.View
import databinding.FragmentEditFavoriteBinding as EditFavoriteBinding
import com.elriro.stopwatch.R
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class TimeErrorHighlight(
    private val fragment: EditFavoriteFragment,
    private val visible: Boolean,
) {

    suspend operator fun invoke() {
        // The cast throws if the fragment's binding is of another type.
        val binding = fragment.binding as EditFavoriteBinding
        with(binding.textViewTimeError) {
            this.visibility = if (visible) View.VISIBLE else View.GONE
        }
        with (binding.editText) {
            this.setBackgroundResource(
                if (visible) R.drawable.edit_text_error_background else R.drawable.edit_text_background
            )
        }
        // Hiding returns here, so only a shown error waits and resets the flag.
        if (!visible) {
            return
        }

        // The error stays visible for a while, then the flag is cleared
        delay(3000)
        fragment.viewModel.stateFlow.update {
            it.copy(timeError = false)
        }
    }
}
