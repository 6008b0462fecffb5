/*
 * Loads the favorite for the view model's favoriteId and writes it, with the color choices and
 * timer type, into the state flow in a single update.
 */
package editfavorite

import android.content.Context
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.ColorItem
import com.elriro.stopwatch.core.model.timer.TimerType
import kotlinx.coroutines.flow.update
import sync.LoadFavoriteParams

internal class LoadFavoriteState(
    private val viewModel: EditFavoriteViewModel,
    private val context: Context,
) {

    suspend operator fun invoke() {
        val result = viewModel.loadRepository.load(
            LoadFavoriteParams(viewModel.favoriteId)
        )

        // A failed load gives a null favorite, so the state gets an empty name and
        // TimerType.Timer.
        val favorite = result.getOrNull()
        val name = favorite?.name ?: ""

        val colors = context.resources.getStringArray(R.array.color_names)
            .toList()
        val colorValues = context.resources.getIntArray(R.array.color_picker_values)
            .toList()
        // Names and values are paired by index, so color_picker_values needs at least as many
        // entries as color_names or the lookup throws.
        val colorItems = colors.mapIndexed { index, name ->
            ColorItem(colorValues[index], name)
        }

        val type = favorite?.timerType ?: TimerType.Timer

        viewModel.stateFlow.update {
            it.copy(
                name = name,
                favorite = favorite,
                colors = colorItems,
                timerType = type
            )
        }
    }
}
