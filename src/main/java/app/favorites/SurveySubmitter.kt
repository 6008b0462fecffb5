package app.favorites

import domain.QueryRepository
import app.storage.CloudSyncClient

internal class SurveySubmitter(
  private val surveyDataSource: CloudSyncClient
) : QueryRepository {

  override suspend fun submitSurvey(answers: List<String>) {
    // Nothing is caught here, so client failures reach the caller.
    surveyDataSource.submitSurvey(answers)
  }
}
