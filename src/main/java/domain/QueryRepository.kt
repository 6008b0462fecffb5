/*
 * One suspending call that takes the survey answers as a list of strings.
 */
package domain

/**
 * Sends the survey answers; [app.favorites.SurveySubmitter] implements it.
 */
interface QueryRepository {
    suspend fun submitSurvey(answers: List<String>)
}
