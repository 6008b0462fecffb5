/*
 * Logs the install referrer to analytics once, guarded by the utmSourceRetrieved settings flag.
 * The referrer API returns a source string. A non-blank string is logged as utm_source, and one
 * specific value also logs a cross-promotion event. The flag is saved only after the lookup
 * finishes without InstallReferrerException.
 */
package app.di

import analytics.LogEvent
import com.elriro.stopwatch.StopwatchApplication
import installreferrer.InstallReferrerException
import app.settings2.SaveSettingsRequest

class ReferrerTrackingCoroutine(private val application: StopwatchApplication) {
    suspend operator fun invoke() {
        // If settings fail to load, nothing is logged or saved.
        val settings = application.getSettingsUseCase.get().getSettings().getOrNull() ?: return
        if (settings.utmSourceRetrieved) return

        try {
            val result = application.installReferrerApi.get().connect()
            // A blank result logs nothing but still lets the flag be saved below.
            if (result.isNotBlank()) {
                application.logEventUseCase.get().logEvent(
                    LogEvent("utm_source", mapOf("source" to result))
                )
            }

            if (result == "coecrosspromotion") {
                application.logEventUseCase.get().logEvent(
                    LogEvent("referrer_coe_cross_promotion", null)
                )
            }
        } catch (e: InstallReferrerException) {
            // Returning here skips the save, so the next invocation retries the lookup.
            return
        }

        try {
            // Sets the flag checked above, so the tracking is skipped next time.
            application.updateSettingsUseCase.get().saveSettings(
                SaveSettingsRequest(
                    settings.copy(
                        utmSourceRetrieved = true
                    )
                )
            )
        } catch (e: InstallReferrerException) {
        }
    }
}
