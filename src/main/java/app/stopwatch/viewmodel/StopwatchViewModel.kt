package app.stopwatch.viewmodel

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsParams
import analytics2.LogEventUseCase
import app.ui.callbacks.BaseViewModel
import app.data.repo.LapsDataSource
import app.data.repo.TimerHistoryUseCase
import app.data.repo.WatchRepositoryHolder
import app.dispatch2.DispatchersProvider
import app.settings2.SettingsLoader
import app.settings2.SettingsSaver
import app.timer.actions.TimerRemoveUseCase
import app.timer.actions.TimerUseCase
import app.util.coroutine.ReviewApi
import sync.RepositoryAccessor
import sync.RepositoryUseCase
import analytics.AnalyticsApi
import app.callbacks.AnalyticsTracker
import com.elriro.stopwatch.core.model.LapItem
import com.elriro.stopwatch.core.model.RunningStopwatchItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StopwatchViewModel(
    val dispatchersProvider: DispatchersProvider,
    val countdownDialogUseCase: WatchRepositoryHolder,
    val stopwatchUseCase: TimerUseCase,
    val timerStateFlow: TimerRemoveUseCase,
    internal val repositoryUseCase: RepositoryUseCase,
    private val repositoryAccessor: RepositoryAccessor,
    internal val timerHistoryUseCase: TimerHistoryUseCase,
    private val settingsUseCase: SettingsLoader,
    private val updateSettingsUseCase: SettingsSaver,
    private val logEventUseCase: LogEventUseCase,
    timersDataSource: LapsDataSource,
    lapsDataSource: LapsDataSource,
    private val analyticsApi: AnalyticsApi,
    private val reviewApi: ReviewApi
) : BaseViewModel() {

    /**
     * These are only refreshed while timersState or lapsState is collected, because onEach runs
     * per collected emission.
     */
    var runningStopwatch: RunningStopwatchItem? = null
    var currentLap: LapItem? = null
    var pauseRequested: Boolean = false
    var countdownDialogInProgress: Boolean = false
    val timersState: Flow<*> =
        timersDataSource.createFlow().onEach {
            // Throws if the data source emits anything other than a RunningStopwatchItem.
            runningStopwatch = it as RunningStopwatchItem
        }
    val lapsState: Flow<*> =
        lapsDataSource.createFlow().onEach {
            // An empty lap list sets currentLap to null.
            currentLap = (it as List<*>).firstOrNull() as LapItem?
        }

    /**
     * Settings that fail to load count as countdown off and dialog not shown, so this returns
     * true. Example: countdown off, dialog already shown gives false.
     */
    suspend fun shouldShowCountdownDialog(): Boolean {
        val settings = settingsUseCase.loadSettings().getOrNull()
        val countdownOn = settings?.timerCountdownOn ?: false
        val dialogShown = settings?.timerCountdownDialogShown ?: false
        return countdownOn || dialogShown.not()
    }

    suspend fun logTimerFinished() {
        logEventUseCase.logEvent(AnalyticsParams("timer_finished", null))
    }

    val elapsedTime = MutableStateFlow<Long>(0)

    fun launchPauseCheck() {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(dispatchersProvider.IO) {
            saveTimePassedCoroutine(this@StopwatchViewModel)
        }
    }

    fun togglePauseState() {
        viewModelScope.launch(dispatchersProvider.IO) {
            PauseStateCoroutine(this@StopwatchViewModel)()
        }
    }

    fun logScreenView(screenName: String, screenClass: String) {
        (analyticsApi as AnalyticsTracker).trackScreen("Stopwatch", "StopwatchFragment")
    }

    /**
     * Not the negation of shouldShowCountdownDialog: true only with countdown off, dialog never
     * shown and none in progress. Failed settings load returns true unless one is in progress.
     */
    suspend fun isCountdownDialogAllowed(): Boolean {
        val settings = settingsUseCase.loadSettings().getOrNull()
        val countdownOn = settings?.timerCountdownOn ?: false
        val dialogShown = settings?.timerCountdownDialogShown ?: false
        return countdownOn.not() && (dialogShown || countdownDialogInProgress).not()
    }
}
