package analytics

/** The analytics service that view models receive; app.callbacks.AnalyticsTracker implements it. */
interface AnalyticsApi
