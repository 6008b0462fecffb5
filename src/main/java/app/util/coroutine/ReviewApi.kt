/*
 * Asks Google Play for an in-app review: gets review info, takes the activity held by
 * ActivityTracker, and launches the review flow on it, awaiting each Play task inside the
 * coroutine.
 */
package app.util.coroutine

import android.app.Activity
import android.content.Context
import app.analytics.ServiceFactory
import app.lifecycle.ActivityTracker
import app.util.logging.logException
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await
import com.google.android.play.core.review.ReviewException

class ReviewApi(context: Context) {
    /**
     * The ReviewManager is built only on first use, by casting what ServiceFactory returns for
     * this context.
     */
    val reviewManager: Lazy<ReviewManager> = lazy { ServiceFactory(context, 2).invoke() as ReviewManager }

    public suspend fun requestReview() {
        try {
            val reviewInfo = reviewManager.value.requestReviewFlow().await()
            // With no tracked activity this throws, and the handler below logs it instead of
            // letting it escape.
            val activity = ActivityTracker.currentActivity.get() as Activity?
                ?: throw IllegalStateException("review cannot be launched when there is no active activity")
            reviewManager.value.launchReviewFlow(activity, reviewInfo).await()
        } catch (reviewFlowException: ReviewException) {
            // Failures reported by the review flow itself are ignored.
        } catch (illegalStateException: IllegalStateException) {
            logException("ReviewApiImpl", illegalStateException)
        }
    }
}
