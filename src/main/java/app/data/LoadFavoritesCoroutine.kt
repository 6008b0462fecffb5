/*
 * Passes the params' surveys to the repository's submitSurvey and returns its result.
 */
package app.data

internal suspend fun DataSource.loadFavorites(params: SurveyParams) =
    repository.submitSurvey(params.surveys)
