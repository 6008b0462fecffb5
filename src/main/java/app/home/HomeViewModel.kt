/*
 * Holds the home screen's shared state and dependencies: LiveData for dialogs and one-off events,
 * timer flows built from use cases, and edit-mode flags. The action extension functions in this
 * package read its internal use cases and post their results to settingsFlow as Event objects. On
 * creation it reads a timer id from SavedStateHandle and passes it to showTimerEvent on the IO
 * dispatcher. Two settings-based checks decide whether the countdown and survey dialogs apply, and
 * update reloads the list on a background coroutine.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callbacks.AnalyticsTracker
import app.data.DataLoader
import app.data.HomeItemsProvider
import app.engine.TimersFlowChainProvider
import app.engine.TimersRepositoryHolder
import app.search.WorldClockListUpdater
import app.settings2.SettingsLoader
import app.startup.CountdownUseCase

import app.timer.actions.FavoritesUseCase
import app.timer.actions.TimerArchiver
import app.timer.actions.TimerFlowUseCase
import app.timer.actions.TimerRemoveUseCase
import app.timer.actions.TimerSaveUseCase
import app.timer.actions.TimerUseCase
import app.ringtone.TimerGlideModule as NotificationUseCase
import app.ringtone.RingtoneReleaseTask
import app.ui.callbacks.BaseViewModel
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.toLoadingResource
import app.data.EditModeParams
import analytics.AnalyticsApi
import app.dispatch2.DispatchersProvider
import analytics2.LogEventUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sync.RepositoryAccessor
import sync.RepositoryUseCase

class HomeViewModel(
    @JvmField
    internal val dispatchers: DispatchersProvider,
    @JvmField
    internal val timerRepository: HomeItemsProvider,
    internal val quickTimersRepository: TimersRepositoryHolder,
    private val stopTimerUseCase: TimersRepositoryHolder,
    internal val timerStateUseCase: TimerSaveUseCase,
    internal val refreshTimersUseCase: TimerUseCase,
    internal val zalsaTixUseCase: TimerUseCase,
    internal val countdownUseCase: TimerRemoveUseCase,
    internal val timerArchiver: TimerArchiver,
    internal val settingsRepository: DataLoader,
    private val zalsaTixRepository: RepositoryUseCase,
    internal val timerUpdateUseCase: RingtoneReleaseTask,
    internal val timerCountUseCase: TimerUseCase,
    internal val countdownSettingsUseCase: FavoritesUseCase,
    internal val refreshUseCase: TimerUseCase,
    internal val logEventUseCase: LogEventUseCase,
    internal val notificationUseCase: NotificationUseCase,
    timerFlowUseCase: TimerFlowUseCase,
    timersFlowChainProvider: TimersFlowChainProvider,
    savedStateHandle: SavedStateHandle,
    internal val settingsLoader: SettingsLoader,
    internal val selectionRepository: RepositoryAccessor,
    private val quickTimersFlow: CountdownUseCase,
    private val timersFlow: CountdownUseCase,
    internal val searchUseCase: WorldClockListUpdater,
    private val analyticsApi: AnalyticsApi
) : BaseViewModel() {

    /**
     * Starts as LoadingResource, so observers see a loading state before any result is set.
     */
    @JvmField
    val dialogState = MutableLiveData<Resource<*>>(LoadingResource)
    val countdownDialogState = timerFlowUseCase.observeTimers()
    /**
     * Built once when the view model is created, from the chained flow the provider returns.
     */
    val surveyDialogState = timersFlowChainProvider.createChainedFlow()

    /**
     * Receives Event-wrapped results from the click and toggle actions, so each result is handled
     * as a one-off.
     */
    @JvmField
    val settingsFlow = MutableLiveData<Any?>()
    var worldClockEditMode = false
    var exploreEditMode = false
    init {
        // A missing key falls back to -1, which is still passed to showTimerEvent.
        val timerId = savedStateHandle.get<Int>("timerId") ?: -1
        viewModelScope.launch(dispatchers.IO) {
            showTimerEvent(timerId, false)
        }
    }
    /**
     * Kept in the companion, so the flag is shared by every HomeViewModel instance rather than
     * reset with each one.
     */
    companion object {
        @JvmField
        var surveyShownThisSession = false
    }

    // --- State checks ---

    suspend fun countdownDialogDismissed(): Boolean {
        // A failed load gives null settings, and both flags then default to false.
        val settings = settingsLoader.loadSettings().getOrNull()
        val timerCountdownOn = settings?.timerCountdownOn ?: false
        val timerCountdownDialogShown = settings?.timerCountdownDialogShown ?: false
        // Returns false only when countdown is off and the dialog was already shown; for example,
        // on=false and shown=true gives !(true) = false, while null settings give !(true && false)
        // = true.
        return !(!timerCountdownOn && timerCountdownDialogShown)
    }

    // True on every fifth app refresh, unless the survey was taken or already shown this session.
    suspend fun surveyDialogDismissed(): Boolean {
        // If settings cannot be loaded, the survey is not offered.
        val settings = settingsLoader.loadSettings().getOrNull() ?: return false
        val count = settings.appRefreshCount
        val hasTaken = settings.hasTakenSurvey
        val shownThisSession = surveyShownThisSession

        // Examples: count 10, not taken, not shown gives true; count 7 fails the modulo check;
        // count 0 passes the modulo check but is excluded by the next branch.
        return when {
            count % 5 != 0 -> false
            count == 0 -> false
            hasTaken -> false
            shownThisSession -> false
            else -> true
        }
    }
    /**
     * The parameters shadow the same-named properties, and this method does not change those
     * properties; the returned Job completes only after the joined reload finishes.
     */
    fun update(worldClockEditMode: Boolean, exploreEditMode: Boolean): Job {
        return viewModelScope.launch(dispatchers.IO) {
            // The home list is reloaded with the given edit modes; the launch returns once it is
            // posted.
            launchTimerAction(worldClockEditMode, exploreEditMode).join()
        }
    }


    /**
     * Always reports the fixed names "Home" and "HomeFragment"; the cast throws ClassCastException
     * if analyticsApi does not implement AnalyticsTracker.
     */
    fun trackHomeScreen(screenName: String, screenClass: String) {
        val tracker = analyticsApi as AnalyticsTracker
        tracker.trackScreen("Home", "HomeFragment")
    }
}
