// Stand-in for Firebase Sessions' stored session data (an outside library's internals), which
// MultiStepCollector's step 0 reads from a preferences store.
package app.session

import androidx.datastore.preferences.core.stringPreferencesKey

data class SessionData(val sessionId: String?)

object SessionDataKeys {
    val SESSION_ID = stringPreferencesKey("session_id")
}
