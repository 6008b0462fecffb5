/*
 * Refreshes favorites through the repository's favoritesRepository, passing the params' favoriteId
 * and timerId, then reports success once that call returns.
 */
package app.data

suspend fun preload(repository: FavoriteRepository, params: FavoriteTimerParams): Result<Unit> {
    repository.favoritesRepository.refreshFavorites(
        localFavorites = params.favoriteId,
        timerId = params.timerId
    )
    return Result.success(Unit)
}
