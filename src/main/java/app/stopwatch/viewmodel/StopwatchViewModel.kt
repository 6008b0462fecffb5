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
import app.settings2.SaveSettingsRequest

class StopwatchViewModel(
    val dispatchersProvider: DispatchersProvider,
    val countdownDialogUseCase: WatchRepositoryHolder,
    val stopwatchUseCase: TimerUseCase,
    val timerStateFlow: TimerRemoveUseCase,
    private val repositoryUseCase: RepositoryUseCase,
    private val repositoryAccessor: RepositoryAccessor,
    private val timerHistoryUseCase: TimerHistoryUseCase,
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
        viewModelScope.launch(dispatchersProvider.getSharedComponent()) {
            SaveTimePassedCoroutine(this@StopwatchViewModel)()
        }
    }

    fun togglePauseState() {
        viewModelScope.launch(dispatchersProvider.getSharedComponent()) {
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

    /*
     * The members below are the names that the stopwatch screen's classes (ButtonClickListener,
     * the collectors, the coroutines in src/main/kotlin) call, on the fields above.
     */

    /** The goal in milliseconds (0 for none); the screen shows it and the finish sheet gets it. */
    val goalTime: MutableStateFlow<Long>
        get() = elapsedTime
    val stopwatchSnapshot: MutableStateFlow<Long>
        get() = elapsedTime

    /** Whether the lap button adds a lap: only while the stopwatch runs (the screen sets it). */
    @JvmField
    var canAddLap: Boolean = false

    val lastLap: LapItem?
        get() = currentLap
    val lapStateUpdater: RepositoryAccessor
        get() = repositoryAccessor
    val resetStopwatch: RepositoryUseCase
        get() = repositoryUseCase
    val saveElapsedTime: TimerHistoryUseCase
        get() = timerHistoryUseCase

    @Suppress("UNCHECKED_CAST")
    val runningStopwatchFlow: Flow<RunningStopwatchItem>
        get() = timersState as Flow<RunningStopwatchItem>

    var countdownDialogShown: Boolean
        get() = countdownDialogInProgress
        set(value) {
            countdownDialogInProgress = value
        }

    /**
     * Start: the first start creates the stopwatch (TimerCountdownCoroutine), a later one starts
     * the stored stopwatch again (CountdownDialogCoroutine2); both behind the start countdown
     * when the countdown setting asks for it.
     */
    fun start() {
        viewModelScope.launch(dispatchersProvider.getSharedComponent()) {
            if (runningStopwatch == null) {
                TimerCountdownCoroutine(this@StopwatchViewModel)()
            } else {
                CountdownDialogCoroutine2(this@StopwatchViewModel)()
            }
        }
    }

    fun togglePause() = togglePauseState()

    /** After a finish the stopwatch is reset and its time goes to the history. */
    fun finishLapRequest() = launchPauseCheck()

    fun completeReset() {
        pauseRequested = false
    }

    suspend fun isDialogRequired(): Boolean = isCountdownDialogAllowed()

    /** The countdown-setting dialog is shown once: the settings keep that it was. */
    fun onDialogShown() {
        viewModelScope.launch(dispatchersProvider.getSharedComponent()) {
            val settings = settingsUseCase.loadSettings().getOrNull() ?: return@launch
            updateSettingsUseCase.saveSettings(SaveSettingsRequest(settings.copy(timerCountdownDialogShown = true)))
        }
    }
}
