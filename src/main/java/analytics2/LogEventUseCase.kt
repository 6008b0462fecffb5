/*
 * Moves event logging onto the provider's IO dispatcher. logEvent suspends until TrackEventAction
 * finishes there and then resumes in the caller's context.
 */
package analytics2

import analytics.AnalyticsApi
import app.dispatch2.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Logs one analytics event off the main thread; TrackEventAction is its body. */
class LogEventUseCase(
    @JvmField val analytics: AnalyticsApi,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend fun logEvent(params: AnalyticsParams) {
        @Suppress("UNCHECKED_CAST")
        withContext(dispatchersProvider.IO, TrackEventAction(this, params, null) as suspend CoroutineScope.() -> Unit)
    }
}
