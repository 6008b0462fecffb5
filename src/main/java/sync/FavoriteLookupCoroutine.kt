/*
 * Fetches one favorite by the params' id through the holder's favoritesRepository and wraps it as
 * a successful Result; anything getFavorite throws propagates rather than becoming a failure.
 */
package sync

import app.data.FavoriteRepository
import com.elriro.stopwatch.core.model.FavoriteItem

class FavoriteLookupCoroutine(
    private var holder: FavoriteRepository,
    private var timer: LoadFavoriteParams
) {
    suspend operator fun invoke(): Result<FavoriteItem> {
        return Result.success(holder.favoritesRepository.getFavorite(timer.id))
    }
}
