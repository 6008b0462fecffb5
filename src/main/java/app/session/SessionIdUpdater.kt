/*
 * Writes sessionId under the SESSION_ID key through a DataStore edit. An IOException is only
 * logged and not rethrown, so the previously stored id stays in place.
 */
package app.session

import android.util.Log
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/** Stores [sessionId] in the session data store; a failed write is only logged. */
class SessionIdUpdater(
    val repository: SessionRepository,
    val sessionId: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val dataStore = with(SessionRepository) { repository.context.dataStore }
            dataStore.edit { preferences ->
                preferences[SessionDataKeys.SESSION_ID] = sessionId
            }
        } catch (e: IOException) {
            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
        }
    }
}
