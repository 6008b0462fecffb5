package app.data

import app.dispatch2.DispatchersProvider
import app.favorites.FavoritesRepositoryImpl
import kotlinx.coroutines.withContext
import sync.ApiParams
import sync.FavoriteHolder
import app.data.IdParams

// Every variant is wired with the same dependencies.
class FavoriteRepository(
    val dispatchersProvider: DispatchersProvider,
    val favoritesRepository: FavoritesRepositoryImpl,
    variant: Int
) : com.bumptech.glide.c_2() {

    /**
     * Runs on the IO dispatcher; the other methods here switch to the default dispatcher.
     */
    suspend fun addFavorite(params: TimerParams): Result<Favorite> =
        withContext(dispatchersProvider.ioDispatcher) {
            addParsedFavorite(params)
        }

    suspend fun updateFavorite(params: FavoriteParams) =
        withContext(dispatchersProvider.defaultDispatcher) {
            runCatching {
                // Null tags are passed on as empty rather than null.
                favoritesRepository.updateFavorite(
                    id = params.id,
                    name = params.name,
                    duration = params.duration,
                    category = params.category,
                    icon = params.icon,
                    colorHex = params.colorHex,
                    color = params.color,
                    tags = params.tags.orEmpty()
                )
            }
        }

    suspend fun deleteFavorite(params: FavoriteHolder) =
        withContext(dispatchersProvider.defaultDispatcher) {
            runCatching {
                favoritesRepository.deleteFavorite(id = params.id)
            }
        }

    suspend fun changeSubscription(params: IdParams): Result<ChangeSubscriptionResult> =
        withContext(dispatchersProvider.defaultDispatcher) {
            // A missing id fails with NotFoundFailure before any write; exceptions here are not
            // caught, unlike the runCatching methods.
            val favorite = favoritesRepository.getById(id = params.id)
                ?: return@withContext Result.failure(NotFoundFailure())

            // Read before the write, so the result names the direction that was toggled.
            val isSubscribed = favorite.isSubscribed
            val successful = if (isSubscribed) {
                favoritesRepository.deleteById(id = params.id)
            } else {
                favoritesRepository.insertId(id = params.id)
            }

            when {
                // Checked first, so REMOVED or ADDED only comes back when the write succeeded.
                !successful -> Result.failure(FavoriteFailure())
                isSubscribed -> Result.success(ChangeSubscriptionResult.REMOVED)
                else -> Result.success(ChangeSubscriptionResult.ADDED)
            }
        }

    suspend fun search(params: ApiParams): Result<List<FavoriteDto>> =
        withContext(dispatchersProvider.defaultDispatcher) {
            runCatching { listOf<FavoriteDto>() }
        }
}
