/*
 * Turns a history entry into a saved favorite timer and reports the outcome through the view
 * model's viewState. It builds the favorite's parameters from the item and app resources, then
 * passes them to the favorite repository. Only when that call succeeds does it link the new
 * favorite to the history entry.
 */
package history

import android.content.Context
import androidx.core.content.ContextCompat
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.HistoryTimerItem
import app.data.TimerParams
import app.history.FavoriteTimerEntry

class AddFavoriteSuspend(
    private val context: Context,
    private val item: HistoryTimerItem,
    private val viewModel: HistoryViewModel,
) {
        suspend operator fun invoke() {
        val name = context.getString(R.string.favorite_default_color)
        val color = ContextCompat.getColor(context, R.color.favorite_default_color)
        var category = item.category
        // An empty category falls back to the default category string, so the favorite is never
        // saved with a blank category.
        if (category.isEmpty()) {
            category = context.getString(R.string.favorite_default_category)
        }
        // Duration is divided by 1000 with integer division, so 90500 becomes "90". A null title
        // becomes an empty string.
        val result = viewModel.favoriteRepository.addFavorite(
            TimerParams(
                (item.duration / 1000).toString(),
                item.title ?: "",
                category,
                color,
                name,
                -1,
                item.type,
            )
        )
        val state = viewModel.viewState.value!!
        // On failure it posts ERROR and returns early, so the history entry is left unchanged.
        if (result.isFailure) {
            viewModel.viewState.postValue(HistoryState(FavoriteStatus.ERROR))
            return
        }
        // Links the history entry's id to the value returned by addFavorite, or to 0 when that
        // value is null.
        val timerEntry = FavoriteTimerEntry(
            item.id,
            result.getOrNull() ?: 0
        )
        viewModel.historyUseCase.updateItem(timerEntry)
        viewModel.viewState.postValue(HistoryState(FavoriteStatus.FAVORITE_ADDED))
    }
}
