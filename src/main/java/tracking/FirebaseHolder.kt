/*
 * lazy's default mode is synchronized, so getInstance runs at most once even when several threads
 * read analytics first.
 */
package tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Holds the analytics instance, made on first use. */
class FirebaseHolder(context: Context) {
    @JvmField
    val analytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(context) }
}
