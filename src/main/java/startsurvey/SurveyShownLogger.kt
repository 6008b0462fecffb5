/*
 * Logs a survey_request_shown analytics event through the owning view model's use case.
 */
package startsurvey

import analytics2.AnalyticsParams

class SurveyShownLogger(
    private val owner: StartSurveyViewModel
) {
    suspend fun logShown() {
        owner.logEventUseCase.logEvent(AnalyticsParams("survey_request_shown", null))
    }
}
