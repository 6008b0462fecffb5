package sync

import app.data.FavoriteRepository

class FavoriteLookupCoroutine(
    private var holder: FavoriteRepository,
    private var timer: AppComponent
) {
    suspend operator fun invoke(): Result<Any?> {
        // The lookup result is wrapped as success, even when it is null.
        return Result.success(holder.favoritesRepository.getFavorite(timer.id))
    }
}
