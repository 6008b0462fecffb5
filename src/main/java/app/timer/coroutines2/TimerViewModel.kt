/*
 * Holds the timer screen's state and starts its background work. Construction restores the timer
 * id and entry flags from saved state and calls startTimer, which marks the screen idle for id -1
 * or otherwise builds timerItems. timerItems is a cold flow that runs RunningTimerUpdater on each
 * emitted item and hands errors to StoredSessionErrorHandler. The job classes in this package take
 * the view model itself and read and write its public fields and flows, so those fields are state
 * shared between the screen and the jobs.
 */
package app.timer.coroutines2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsApi
import analytics2.AnalyticsParams
import analytics2.LogEventUseCase
import app.callbacks.AnalyticsTracker
import app.dispatch2.DispatchersProvider
import app.engine.TimersFlowProvider
import kotlinx.coroutines.flow.onEach
import app.ringtone.RingtonePlaybackController
import app.ringtone.TimerGlideModule
import app.session.StoredSessionErrorHandler
import app.settings2.SettingsLoader
import app.settings2.SettingsSaver
import app.timer.actions.TimerArchiver
import app.timer.actions.TimerRemoveUseCase
import app.timer.actions.TimerUseCase
import app.domain.TimerRepository
import timerstate.TimerUiState
import timerstate.IdleState
import app.timer.events.TimerEvent
import app.ui.callbacks.BaseViewModel
import app.util.coroutine.ReviewApi
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sync.RepositoryAccessor

class TimerViewModel(
    val dispatchersProvider: DispatchersProvider,
    val timerRepository: TimerRepository,
    val notifier: RepositoryAccessor,
    val timerUseCase: TimerUseCase,
    val timerRemoveUseCase: TimerRemoveUseCase,
    val timerAddUseCase: TimerUseCase,
    val alarmUseCase: TimerArchiver,
    val alarmScheduler: TimerUseCase,
    val notificationCancel: TimerGlideModule,
    val notificationShow: TimerGlideModule,
    val playRingtoneUseCase: RingtonePlaybackController,
    val ringtoneManager: RingtonePlaybackController,
    val settingsUseCase: SettingsLoader,
    val updateSettingsUseCase: SettingsSaver,
    val logEventUseCase: LogEventUseCase,
    timersFlowProvider: TimersFlowProvider,
    savedStateHandle: SavedStateHandle,
    val analyticsApi: AnalyticsApi,
    val reviewApi: ReviewApi
) : BaseViewModel() {
    var running: Boolean = false
    @JvmField
    val openRunningTimer: Boolean
    /**
     * When true, RegisterTimerJob skips the ringtone fetch.
     */
    var fromNotification: Boolean = false
    /**
     * -1 means no timer: startTimer goes idle for it, and ResetTimerJob sets it back to -1.
     */
    var timerId: Int = -1
    /**
     * Kept for this session only; once it is set, shouldShowDialog returns false whatever the
     * settings say.
     */
    var countdownDialogShown: Boolean = false
    var timerTitle: String? = null
    var timerDurationMillis: Long = 0L
    var timerFinished: Boolean = false
    val stateHolder: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts idle. RegisterTimerJob acts only while this holds a RunningState, and SetDurationJob
     * briefly swaps in an ErrorState.
     */
    val timerStateHolder: MutableStateFlow<TimerUiState> = MutableStateFlow(IdleState.INITIAL)
    val timersFlow = timersFlowProvider.createFlow()
    val isFavorite: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The one extra buffer slot lets an event be emitted without suspending while a subscriber is
     * busy; with no subscribers, events are not kept.
     */
    val timerEvents = MutableSharedFlow<TimerEvent>(extraBufferCapacity = 1)
    var timerState: TimerState = TimerState.Started
    /**
     * startTimer and ResetTimerJob reassign this, so only a collection started after the
     * reassignment follows the new flow.
     */
    var timerItems: Flow<RunningTimerItem> = flowOf()

    init {
        // Missing keys fall back to -1 and false, so a screen opened without arguments starts
        // idle.
        timerId = savedStateHandle.get<Int>("timerId") ?: -1
        fromNotification = savedStateHandle.get<Boolean>("fromNotif") ?: false
        // This must be set before notifyOnLaunch, whose initializer comes later in the class and
        // copies it.
        openRunningTimer = savedStateHandle.get<Boolean>("openRunningTimer") ?: false
        startTimer(timerId)
    }

    /**
     * The three assignments wrap one another, giving observeTimer, then onEach update, then flowOn
     * Default, then catch.
     */
    fun startTimer(timerId: Int) {
        timerFinished = false
        if (timerId == -1) {
            timerStateHolder.value = IdleState.INITIAL
        } else {
            // Settings setup runs in parallel on IO and is not awaited before the flow is built.
            viewModelScope.launch(dispatchersProvider.IO) {
                FirstTimerSettingsCreator(this@TimerViewModel).run()
            }
            timerItems = timerRepository.observeTimer(timerId).onEach {
                RunningTimerUpdater(this@TimerViewModel).update(it)
            }
            // flowOn moves the repository read and the updater calls onto Default; the catch added
            // after it runs in the collector's context.
            timerItems = timerItems.flowOn(Dispatchers.Default)
            // catch sees only upstream errors. The handler is given the collector, so it may emit
            // in place of the failed flow.
            timerItems = timerItems.catch { throwable ->
                StoredSessionErrorHandler(
                    this@TimerViewModel
                ).invoke(
                    this as FlowCollector<Any?>, throwable
                )
            }
        }
    }

    /**
     * CountdownCheckJob launches its own IO coroutine to save, so the state may not yet be saved
     * when this coroutine ends.
     */
    fun refreshNotification() {
        viewModelScope.launch(dispatchersProvider.IO) {
            CountdownCheckJob(this@TimerViewModel).run()
        }
    }

    fun logScreenView(screenName: String, screenClass: String) {
        (analyticsApi as AnalyticsTracker).trackScreen("Timer", "TimerFragment")
    }

    /**
     * A failed settings load counts as all flags off, so the result then rests on
     * countdownDialogShown alone.
     */
    suspend fun shouldShowDialog(): Boolean {
        val settings = settingsUseCase.loadSettings().getOrNull()
        return !(settings?.timerCountdownOn == true
                || settings?.timerCountdownDialogShown == true
                || countdownDialogShown)
    }

    /**
     * Runs on viewModelScope's own dispatcher, not IO, and returns the Job so that callers can
     * wait for it or cancel it.
     */
    fun launchCancelNotification(): Job = viewModelScope.launch {
        ringtoneManager.ringtonePlayer.onIndexChanged(timerId)
    }

    /**
     * Whether the stop button also leaves the screen: a screen opened as a running timer (from a
     * notification or Home) goes back once its timer is stopped (guess: the first commit names
     * the flag only).
     */
    @JvmField
    val notifyOnLaunch: Boolean = openRunningTimer

    /** The dispatchers under the name the screen's listeners read. */
    @JvmField
    val dispatchers = dispatchersProvider

    /** Whether the shown timer waits behind its start countdown (TimerState.Scheduled). */
    val countdownActive: Boolean
        get() = timerState == TimerState.Scheduled

    /** Sends a navigation command to the screen (BaseViewModel.navigate under the name the screen's listeners call). */
    fun onEvent(command: commands.NavigationCommand) = navigate(command)

    /** The pause button: pauses the timer (TimerFavoriteSaver's timerUseCase.resetTimer is the pause). */
    fun performAction() {
        viewModelScope.launch(dispatchersProvider.IO) {
            TimerFavoriteSaver(this@TimerViewModel).run()
        }
    }

    companion object {
        // False only when the countdown is off and its dialog was already shown
        suspend fun checkCountdownDialog(viewModel: TimerViewModel): Boolean {
            val settings = viewModel.settingsUseCase.loadSettings().getOrNull()
            val countdownOn = settings?.timerCountdownOn ?: false
            val dialogShown = settings?.timerCountdownDialogShown ?: false
            // Unlike shouldShowDialog, this ignores the session flag. A failed load gives false ||
            // !false = true.
            return countdownOn || !dialogShown
        }

        /**
         * The flag is set before logging, so it holds even while logEvent suspends.
         */
        suspend fun onTimerFinished(viewModel: TimerViewModel) {
            viewModel.timerFinished = true
            viewModel.logEventUseCase.logEvent(
                AnalyticsParams("timer_finished", null)
            )
        }
    }
}
