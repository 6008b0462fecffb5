/*
 * Builds an add-favorite or remove-favorite action for the view model's current timer and
 * navigates with it, wrapped in NavigateToPomodoroTimer. When the timer is not a favorite, it
 * offers adding it. Otherwise it queries the stored favorite and offers removing it. In both
 * branches, favoriteFlow picks between the Timer action and the dialog action.
 */
package app.timer.coroutines2

import favorites.AddFavoriteDialogAction
import favorites.RemoveFavoriteDialogAction
import navigation.NavigateToPomodoroTimer
import queries.FavoriteQuery

class FavoriteItemLoader(
    private val viewModel: TimerViewModel,
) {

    suspend fun run() {
        val action = if (!viewModel.isFavorite.value) {
            if (viewModel.favoriteFlow)
                TimerAddFavoriteAction(
                    duration = viewModel.timerDurationMillis,
                    title = viewModel.timerTitle,
                    id = viewModel.timerId,
                    isTimer = false,
                )
            else
                AddFavoriteDialogAction(
                    duration = viewModel.timerDurationMillis,
                    title = viewModel.timerTitle,
                    id = viewModel.timerId,
                    isTimer = false,
                )
        } else {
            // If the query fails, getOrNull yields null and the method returns without navigating.
            val favoriteItem = viewModel.syncUseCase
                .execute(
                    FavoriteQuery(
                        id = viewModel.timerId,
                    ),
                ).getOrNull()
            if (favoriteItem == null) return

            if (viewModel.favoriteFlow)
                // The remove actions carry the stored favorite's database id and name instead of a
                // duration.
                TimerRemoveFavoriteAction(
                    dbId = favoriteItem.id,
                    name = favoriteItem.name,
                    id = viewModel.timerId,
                    isTimer = false,
                )
            else
                RemoveFavoriteDialogAction(
                    dbId = favoriteItem.id,
                    name = favoriteItem.name,
                    id = viewModel.timerId,
                )
        }

        viewModel.navigate(
            NavigateToPomodoroTimer(
                action,
            ),
        )
    }
}
