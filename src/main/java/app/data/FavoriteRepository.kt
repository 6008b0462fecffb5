/*
 * Exposes favorite-timer operations as suspend functions, each switching to a dispatcher from the
 * provider before doing its work. Adding runs on ioDispatcher, getFavorites and load run on IO,
 * and the rest run on defaultDispatcher. Most operations pass this repository to a helper function
 * or callable object and return its result, while changeSubscription reads and writes the
 * favorites repository directly.
 */
package app.data

import app.dispatch2.DispatchersProvider
import app.favorites.FavoritesRepositoryImpl
import kotlinx.coroutines.withContext
import sync.ApiParams
import app.data.IdParams
import com.elriro.stopwatch.core.model.FavoriteItem
import com.elriro.stopwatch.core.model.Favorites
import sync.FavoriteLookupCoroutine
import sync.FavoriteSets
import sync.FavoritesFilterCoroutine
import sync.LoadFavoriteParams
import sync.SaveTimerParams
import sync.SaveTimerSuspend

// Every variant is wired with the same dependencies.
class FavoriteRepository(
    val dispatchersProvider: DispatchersProvider,
    val favoritesRepository: FavoritesRepositoryImpl,
    variant: Int
) {

    /**
     * A zero parsed duration or a blank name comes back from addParsedFavorite as a failed Result
     * and never reaches the repository.
     */
    suspend fun addFavorite(params: TimerParams): Result<Int> =
        withContext(dispatchersProvider.ioDispatcher) {
            addParsedFavorite(params)
        }

    suspend fun updateFavorite(params: SaveTimerParams) =
        withContext(dispatchersProvider.defaultDispatcher) {
            // The helper object is built with this repository and invoked at once, and its return
            // value is this method's result.
            SaveTimerSuspend(this@FavoriteRepository, params)()
        }

    /** updateFavorite under the name that the edit screen's save calls. */
    suspend fun save(params: SaveTimerParams) = updateFavorite(params)

    suspend fun deleteFavorite(params: FavoriteTimerParams) =
        withContext(dispatchersProvider.defaultDispatcher) {
            preload(this@FavoriteRepository, params)
        }

    suspend fun changeSubscription(params: IdParams): Result<ChangeSubscriptionResult> =
        withContext(dispatchersProvider.defaultDispatcher) {
            // An unknown id ends with NotFoundFailure before any insert or delete.
            val favorite = favoritesRepository.getById(id = params.id)
                ?: return@withContext Result.failure(NotFoundFailure())

            val isSubscribed = favorite.isSubscribed
            // The flag read before the write picks both the action and the outcome: subscribed
            // means delete and REMOVED, otherwise insert and ADDED, and a false return from either
            // call becomes FavoriteFailure.
            val successful = if (isSubscribed) {
                favoritesRepository.deleteById(id = params.id)
            } else {
                favoritesRepository.insertId(id = params.id)
            }

            when {
                !successful -> Result.failure(FavoriteFailure())
                isSubscribed -> Result.success(ChangeSubscriptionResult.REMOVED)
                else -> Result.success(ChangeSubscriptionResult.ADDED)
            }
        }

    suspend fun search(params: ApiParams): Result<List<FavoriteDto>> =
        withContext(dispatchersProvider.defaultDispatcher) {
            runCatching { listOf<FavoriteDto>() }
        }

    suspend fun getFavorites(filter: FavoriteSets): Result<List<Favorites>> =
        withContext(dispatchersProvider.IO) {
            FavoritesFilterCoroutine(this@FavoriteRepository, filter)()
        }

    suspend fun load(params: LoadFavoriteParams): Result<FavoriteItem> =
        withContext(dispatchersProvider.IO) {
            FavoriteLookupCoroutine(this@FavoriteRepository, params)()
        }
}
