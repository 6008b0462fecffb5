/*
 * Performs the remove-favourite dialog's confirm step as a single suspend call: delete, an
 * optional timer notice, then navigation.
 */
package favorites.dialog

import app.data.FavoriteTimerParams
import app.timer.actions.TimerIdParamsAlt
import commands.SettingsSavedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the dialog's favourite (and, when asked, resets and archives its timer), then closes the
 * dialog.
 */
class RemoveFavoriteAction(private val viewModel: RemoveFavoriteViewModel) {
    suspend fun run() {
        viewModel.favoritesRepository.deleteFavorite(
            FavoriteTimerParams(viewModel.favoriteItemId, viewModel.favoriteTimerId)
        )
        // The deletion above happens either way; removeTimer only decides whether the timer
        // repository hears about that timer id as well.
        if (viewModel.removeTimer) {
            viewModel.timerRepository.notifyTimerChanged(TimerIdParamsAlt(viewModel.favoriteTimerId))
        }
        // The navigation is switched to the main thread; the repository calls before it run on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.navigate(SettingsSavedEvent)
        }
    }
}
