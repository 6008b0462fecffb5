/*
 * Serves explore items by pairing a local store with a remote source. Saves, lookups, deletions
 * and the item flow use local storage, illustrations come from the remote source, and refreshItems
 * copies fetched items into local storage. Most methods cast the sources to their concrete types,
 * so other implementations throw ClassCastException.
 */
package app.favorites

import com.elriro.stopwatch.core.model.ExploreIllustration
import com.elriro.stopwatch.core.model.ExploreItem
import app.explore.BundledSoundDataSource
import app.explore.RemoteDataSource
import domain.ItemStore
import android.database.SQLException as StorageException
import app.storage.LocalExploreDataSource
import app.storage.RemoteExploreDataSourceImpl as RemoteExploreDataSource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ItemRepository(
  private val localDataSource: BundledSoundDataSource,
  private val remoteDataSource: RemoteDataSource
) : ItemStore {

  /**
   * Only storage SQL errors become a failed Result; any other exception reaches the caller.
   */
  override suspend fun saveItem(item: ExploreItem): Result<Long> {
    return try {
      Result.success((localDataSource as LocalExploreDataSource).saveExplore(item))
    } catch (e: StorageException) {
      Result.failure(e)
    }
  }

  /**
   * Only IOException is turned into a failure here; other lookup errors still propagate.
   */
  override suspend fun getItem(itemId: Int): Result<ExploreItem> {
    return try {
      Result.success((localDataSource as LocalExploreDataSource).findExploreById(itemId))
    } catch (e: IOException) {
      Result.failure(e)
    }
  }

  /**
   * The remote Result is passed through without extra wrapping.
   */
  override suspend fun getIllustrations(): Result<List<ExploreIllustration>> {
    return (remoteDataSource as RemoteExploreDataSource).fetchIllustrations()
  }

  override suspend fun refreshItems() {
    // A failed fetch leaves the stored items untouched.
    (remoteDataSource as RemoteExploreDataSource).fetchExplores().onSuccess { response ->
      (localDataSource as LocalExploreDataSource).saveExplores(response)
    }
  }

  /**
   * The flow is cold: each collection loads once and emits a single snapshot, without observing
   * later changes.
   */
  override fun getExploreItems(): Flow<List<ExploreItem>> = flow {
    emit(localDataSource.loadAllExplores())
  }

  /**
   * Despite the name, this deletes the stored item with this id.
   */
  override suspend fun updateExplore(id: Int) {
    (localDataSource as LocalExploreDataSource).deleteExplore(id)
  }
}
