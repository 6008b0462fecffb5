package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callbacks.AnalyticsTracker
import app.data.DataLoader
import app.data.HomeItemsProvider
import app.engine.TimersFlowChainProvider
import app.engine.TimersRepositoryHolder
import app.search.NavigationEvents
import app.settings2.SettingsLoader
import app.startup.FlowSource
import app.timer.actions.FavoritesUseCase
import app.timer.actions.TimerArchiver
import app.timer.actions.TimerFlowUseCase
import app.timer.actions.TimerRemoveUseCase
import app.timer.actions.TimerSaveUseCase
import app.timer.actions.TimerUseCase
import app.ringtone.NotificationUseCase
import app.ringtone.RingtoneReleaseTask
import app.ui.callbacks.BaseViewModel
import app.ui.callbacks.LoadingResource
import analytics.AnalyticsApi
import dispatchers.DispatchersProvider
import events.LogEventUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sync.RepositoryAccessor
import sync.RepositoryUseCase

class HomeViewModel(
    internal val dispatchers: DispatchersProvider,
    internal val timerRepository: HomeItemsProvider,
    private val startTimerUseCase: TimersRepositoryHolder,
    private val stopTimerUseCase: TimersRepositoryHolder,
    internal val timerStateUseCase: TimerSaveUseCase,
    internal val refreshTimersUseCase: TimerUseCase,
    private val zalsaTixUseCase: TimerUseCase,
    private val countdownUseCase: TimerRemoveUseCase,
    private val surveyUseCase: TimerArchiver,
    internal val settingsRepository: DataLoader,
    private val zalsaTixRepository: RepositoryUseCase,
    private val timerUpdateUseCase: RingtoneReleaseTask,
    internal val timerCountUseCase: TimerUseCase,
    internal val countdownSettingsUseCase: FavoritesUseCase,
    private val refreshUseCase: TimerUseCase,
    internal val logEventUseCase: LogEventUseCase,
    internal val notificationUseCase: NotificationUseCase,
    timerFlowUseCase: TimerFlowUseCase,
    timersFlowChainProvider: TimersFlowChainProvider,
    savedStateHandle: SavedStateHandle,
    private val settingsUseCase: SettingsLoader,
    private val analyticsUseCase: RepositoryAccessor,
    private val quickTimersFlow: FlowSource,
    private val timersFlow: FlowSource,
    private val navigationEvents: NavigationEvents,
    private val analyticsApi: AnalyticsApi
) : BaseViewModel() {

    /**
     * The dialog state starts as Loading until a result is posted.
     */
    val dialogState = MutableLiveData<LoadingResource<*>>(LoadingResource.Loading)
    val countdownDialogState = timerFlowUseCase.observeTimers()
    val surveyDialogState = timersFlowChainProvider.createChainedFlow()

    val settingsFlow = MutableLiveData<Any?>()
    var isLoading = false
    var isRefreshing = false
    init {
        // A missing "timerId" becomes -1, and showTimerEvent is still called with it. The call
        // runs on the background dispatcher.
        val timerId = savedStateHandle.get<Int>("timerId") ?: -1
        viewModelScope.launch(dispatchers.background()) {
            navigationEvents.showTimerEvent(timerId, isInAppNotification = false)
        }
    }
    companion object {
        /**
         * This lives in the companion object, so one flag is shared by every HomeViewModel
         * instance and lasts as long as the process does.
         */
        var surveyShownThisSession = false
    }

    // --- State checks ---

    suspend fun countdownDialogDismissed(): Boolean {
        val settings = settingsUseCase.loadSettings().getOrNull()
        val timerCountdownOn = settings?.timerCountdownOn ?: false
        val timerCountdownDialogShown = settings?.timerCountdownDialogShown ?: false
        // This is false only when countdown is off and its dialog was already shown. If settings
        // fail to load, both values default to false, so the result is true.
        return !(!timerCountdownOn && timerCountdownDialogShown)
    }

    // True on every fifth app refresh, unless the survey was taken or already shown this session.
    suspend fun surveyDialogDismissed(): Boolean {
        // If settings fail to load, the survey is not offered.
        val settings = settingsUseCase.loadSettings().getOrNull() ?: return false
        val count = settings.appRefreshCount
        val hasTaken = settings.hasTakenSurvey
        val shownThisSession = surveyShownThisSession

        return when {
            count % 5 != 0 -> false
            // Zero passes the modulo check, so it is excluded here. For example, a count of 10
            // gives true and a count of 0 gives false.
            count == 0 -> false
            hasTaken -> false
            shownThisSession -> false
            else -> true
        }
    }
    fun saveSettingsAndRefresh(refreshHomeList: Boolean, handleNotification: Boolean): Job {
        return viewModelScope.launch(dispatchers.background()) {
            // The home timers are refreshed and countdown notifications handled only when
            // saveSettings returns true.
            val dismissed = saveSettings(refreshHomeList, handleNotification)
            if (dismissed) {
                refreshHomeTimers()
                notificationUseCase.handleCountdownNotifications()
            }
        }
    }


    fun trackHomeScreen(screenName: String, screenClass: String) {
        val tracker = analyticsApi as AnalyticsTracker
        // The screenName and screenClass arguments are not used. The cast throws if analyticsApi
        // is not an AnalyticsTracker.
        tracker.trackScreen("Home", "HomeFragment")
    }
}
