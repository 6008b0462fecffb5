/*
 * Declares suspend fetches of the explore items and the illustrations, each wrapping its outcome
 * in a Result.
 */
package app.explore

import com.elriro.stopwatch.core.model.ExploreIllustration
import com.elriro.stopwatch.core.model.ExploreItem

/**
 * Remote store of the default explore items and the illustrations.
 */
interface RemoteDataSource {
    suspend fun fetchExplores(): Result<List<ExploreItem>>

    suspend fun fetchIllustrations(): Result<List<ExploreIllustration>>
}
