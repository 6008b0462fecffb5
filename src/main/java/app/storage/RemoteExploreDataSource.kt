/*
 * Reads explore items and illustrations from two Firestore collections and wraps each outcome in a
 * Result. fetchExplores turns ExploreResponse objects into ExploreItem with per-field defaults.
 * fetchIllustrations reads the id and url fields from documents ordered by id. Each method logs a
 * failure and returns it only for the exception type it catches.
 */
package app.storage

import app.explore.RemoteDataSource
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.elriro.stopwatch.core.model.ExploreIllustration
import com.elriro.stopwatch.core.model.ExploreItem
import com.elriro.stopwatch.core.model.ExploreResponse
import java.io.IOException
import kotlinx.coroutines.tasks.await
import timber.log.Timber as Logger

class RemoteExploreDataSourceImpl(
    private val firestore: FirebaseFirestore
) : RemoteDataSource {
    override suspend fun fetchExplores(): Result<List<ExploreItem>> = try {
        Result.success(
            firestore.collection("default_explores")
                .get()
                .await()
                .toObjects(ExploreResponse::class.java)
                .map {
                    // Null responses or fields fall back to defaults: id 0, empty strings,
                    // duration 0 and a fixed default color.
                    ExploreItem(
                        id = it?.id ?: 0,
                        title = it?.title ?: "",
                        duration = it?.duration ?: 0L,
                        illustrationName = it?.illustration?.toResDrawable() ?: "",
                        illustration = it?.illustration ?: "",
                        color = it?.color ?: "#DAE2F9",
                        quote = it?.quote ?: ""
                    )
                }
        )
    } catch (e: FirebaseFirestoreException) {
        Logger.tag("ExploreRemoteDataSourceImpl").d(e.message.toString())
        Result.failure(e)
    }

    override suspend fun fetchIllustrations(): Result<List<ExploreIllustration>> = try {
        Result.success(
            firestore.collection("explore_illustrations")
                .orderBy("id")
                .get()
                .await()
                .documents
                .mapNotNull {
                    // A document without a numeric id or a string url is skipped instead of
                    // failing the whole result.
                    val id = it.getLong("id") ?: return@mapNotNull null
                    val url = it.getString("url") ?: return@mapNotNull null
                    // When toResDrawable returns null, the illustration still gets an empty name
                    // and keeps the url as its path.
                    val resId = url.toResDrawable() ?: ""

                    ExploreIllustration(
                        id = id,
                        illustrationName = resId,
                        path = url
                    )
                }
        )
    } catch (e: IOException) {
        Logger.tag("ExploreRemoteDataSourceImpl").d(e.message.toString())
        Result.failure(e)
    }
}
