package analytics

/** The analytics service that view models receive; app.callbacks.AnalyticsTracker implements it. */
interface AnalyticsApi {
    /** A screen view (the explore screen's view model logs its own through this). */
    fun logScreenView(screenName: String, screenClass: String)
}
