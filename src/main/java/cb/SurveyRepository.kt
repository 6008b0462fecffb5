/*
 * A single suspending call that receives the survey answers as a list of strings.
 */
package cb

/**
 * Where the survey answers go; app.favorites.SurveySubmitter sends them to the cloud store.
 */
interface SurveyRepository {
    suspend fun submitSurvey(answers: List<String>)
}
