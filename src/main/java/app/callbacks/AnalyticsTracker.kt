/*
 * Turns screen views and events into Bundles and logs them through the holder's analytics
 * instance. Every screen-style method funnels into trackScreen, which logs a screen_view event
 * carrying screen_name and screen_class. sendEvent logs under whatever event name it is given.
 */
package app.callbacks

import analytics.AnalyticsApi
import android.os.Bundle
import tracking.FirebaseHolder

/** Sends screen views and events to the analytics service. */
class AnalyticsTracker(@JvmField val firebaseHolder: FirebaseHolder) : AnalyticsApi {

    fun trackScreen(screenName: String, screenClass: String) {
        firebaseHolder.analytics.value.logEvent(
            FirebaseAnalytics_SCREEN_VIEW,
            Bundle().apply {
                putString("screen_name", screenName)
                putString("screen_class", screenClass)
            }
        )
    }

    /** trackScreen under the names the view models call it by. */
    fun logScreen(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    override fun logScreenView(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    fun track(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    fun sendScreen(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    /**
     * Despite the name, this logs a screen_view with the two strings, not a custom event.
     */
    fun trackEvent(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    /**
     * Each value is stored as a string and a null value stays null. For example, mapOf("count" to
     * 3) logs count as "3". A null map sends an empty bundle under the event name.
     */
    fun sendEvent(event: String, params: Map<*, *>?) {
        firebaseHolder.analytics.value.logEvent(
            event,
            Bundle().apply { params?.forEach { (key, value) -> putString(key.toString(), value?.toString()) } }
        )
    }

    private companion object {
        const val FirebaseAnalytics_SCREEN_VIEW = "screen_view"
    }
}
