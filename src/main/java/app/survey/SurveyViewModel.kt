package app.survey

import analytics.AnalyticsApi
import analytics2.LogEventUseCase
import androidx.lifecycle.MutableLiveData
import app.callbacks.AnalyticsTracker
import app.data.AnswersParams
import app.data.DataLoader
import app.settings2.SaveSettingsRequest
import app.settings2.SettingsLoader
import app.settings2.SettingsSaver
import app.ui.callbacks.BaseViewModel
import com.elriro.stopwatch.core.model.SurveyQuestion
import commands.NavigationCommand

/**
 * Holds the survey pages and the typed answers (one per page); submit sends the answers to the
 * survey store and then marks the survey as taken in the settings.
 */
class SurveyViewModel(
    val getSettings: SettingsLoader,
    val updateSettings: SettingsSaver,
    private val submitAnswers: DataLoader,
    val logEventUseCase: LogEventUseCase,
    private val analytics: AnalyticsApi,
) : BaseViewModel() {
    val answers = ArrayList<String>()
    val questions = ArrayList<SurveyQuestion>()
    val state = MutableLiveData<Any>()

    suspend fun submit() {
        // A failed upload leaves the survey untaken, so it can be offered again.
        submitAnswers.runWithDispatcher(AnswersParams(ArrayList(answers))).getOrNull() ?: return
        val settings = getSettings.loadSettings().getOrNull() ?: return
        updateSettings.saveSettings(SaveSettingsRequest(settings.copy(hasTakenSurvey = true)))
    }

    /** The screen's commands (finish, a cancel result): each is a navigation. */
    fun handleEvent(command: NavigationCommand) {
        navigate(command)
    }

    fun trackScreen(screenName: String, screenClass: String) {
        (analytics as AnalyticsTracker).trackScreen("Survey", "SurveyFragment")
    }
}
