/*
 * Loads the stored history entries on the IO dispatcher and converts each one, through its domain
 * form, into a history item. Each item is then joined with the favorite whose id matches its
 * favoriteId. An empty history yields a single NoHistories placeholder instead of an empty list.
 */
package app.history

import app.dispatch2.DispatchersProvider
import app.favorites.FavoritesRepositoryImpl
import app.favorites.HistoryRepository
import app.favorites.toDomain
import app.favorites.toHistoryItem
import com.elriro.stopwatch.core.model.HistoryItem
import kotlinx.coroutines.withContext

class HistoryLoader(private val dispatchersProvider: DispatchersProvider,private val historyRepository: HistoryRepository,
					  private val favoritesRepository: FavoritesRepositoryImpl) {
    suspend fun loadHistory(): Result<List<HistoryItem>> {
		return withContext(dispatchersProvider.io) {

			val historyList=historyRepository.historyDataSource.getHistoryList().map { entity ->
				entity.toDomain()
			}.map { entryDomain ->
				entryDomain.toHistoryItem()
			}
			val favList=favoritesRepository.getAllFavorites()
			val list = mutableListOf<HistoryItem>()
			if (historyList.isEmpty()) {
				list.add(HistoryItem.NoHistories)
			}
			else {
				// Fill in the name and category of the linked favorite, if any
				list.addAll(historyList.map {
					// An entry with no matching favorite gets favoriteId 0, an empty category and
					// keeps its own title; for example, an entry with favoriteId 7 and no favorite
					// 7 becomes 0.
					val favorite = favList.find { fav -> fav.id == it.favoriteId }
					val id = favorite?.id ?: 0
					val category = favorite?.category ?: ""
					val name = favorite?.name ?: it.title
					HistoryItem.History(it.copy(title = name,favoriteId=id,category=category))
				})
			}
			Result.success(list)
		}
    }
}
