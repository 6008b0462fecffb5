/*
 * Fulfils SurveyRepository by handing answers unchanged to the sync client, whose exceptions reach
 * the caller.
 */
package app.favorites

import cb.SurveyRepository
import app.storage.CloudSyncClient

internal class SurveySubmitter(
  private val surveyDataSource: CloudSyncClient
) : SurveyRepository {

  override suspend fun submitSurvey(answers: List<String>) {
    surveyDataSource.submitSurvey(answers)
  }
}
