/*
 * Hands the continuation to loadAd, suspending unless loadAd returns a result at once.
 */
package app.di

class SdkInitCoroutine(private val scope: AnalyticsViewModel) {
    suspend operator fun invoke() {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { scope.preferences.loadAd(it) }
    }
}
