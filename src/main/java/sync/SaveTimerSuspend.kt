/*
 * Passes each field of params, in order, to removeFavorite on the repository's favoritesRepository
 * and returns its Result unchanged to the caller.
 */
package sync

import app.data.FavoriteRepository

class SaveTimerSuspend(private val repository: FavoriteRepository, private val params: SaveTimerParams) {
    suspend operator fun invoke(): Result<Unit> {
        return repository.favoritesRepository.removeFavorite(
            params.id,
            params.duration,
            params.name,
            params.category,
            params.colorValue,
            params.colorName,
            params.timerId,
            params.timerType
        )
    }
}
