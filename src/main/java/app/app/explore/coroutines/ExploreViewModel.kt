package app.explore.coroutines

import analytics.AnalyticsApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.BaseViewModel
import base.LoadingState
import com.elriro.stopwatch.core.model.Settings
import di.TimerRepositoryHolder
import app.dispatch2.DispatchersProvider
import domain.AnalyticsDatabase
import domain.PlayPauseTimerUseCase
import app.timer.actions.TimerUseCase
import flows.asViewState
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.errors.NotFoundException
import app.ui.callbacks.Event
import app.ui.callbacks.Resource
import kotlinx.coroutines.flow.catch
import app.session.ExploreMapFlow
import analytics2.LogEventUseCase
import preferences.PreferencesManager
import app.settings2.SettingsLoader

class ExploreViewModel(
    private val dispatchersProvider: DispatchersProvider,
    private val preferencesManager: PreferencesManager,
    private val exploreRepository: TimerUseCase,
    private val analyticsCoordinator: PlayPauseTimerUseCase,
    private val startNextTimerUseCase: TimerUseCase,
    private val analyticsDatabase: AnalyticsDatabase,
    private val logEventUseCase: LogEventUseCase,
    private val settingsUseCase: SettingsLoader,
    timerRepositoryHolder: TimerRepositoryHolder,
    savedStateHandle: SavedStateHandle,
    private val analyticsApi: AnalyticsApi
) : BaseViewModel() {

    /**
     * The use cases under the names the explore screen's coroutines and click handlers use: delete
     * the timer (saveTimerUseCase), resume or start it (removeTimerUseCase), pause it
     * (resetTimerUseCase), reset it into the history (timerChangeUseCase), log (plusUseCase).
     */
    @JvmField
    val dispatchers: DispatchersProvider = dispatchersProvider
    val saveTimerUseCase: TimerUseCase get() = exploreRepository
    val removeTimerUseCase: PlayPauseTimerUseCase get() = analyticsCoordinator
    val resetTimerUseCase: TimerUseCase get() = startNextTimerUseCase
    val timerChangeUseCase: AnalyticsDatabase get() = analyticsDatabase
    val plusUseCase: LogEventUseCase get() = logEventUseCase

    var shouldShowCountdownSetup: Boolean = false

    var isDialogShown: Boolean = false

    /** isDialogShown under the name the explore coroutines use. */
    var dialogOpened: Boolean
        get() = isDialogShown
        set(value) { isDialogShown = value }

    val viewState = MutableLiveData<Any>(LoadingState)

    val events = MutableLiveData<Boolean>()

    /**
     * Throws IllegalArgumentException while the view model is built if the saved state lacks
     * "exploreItem".
     */
    val exploreItem: Int = requireNotNull(savedStateHandle.get<Int>("exploreItem"))

    val exploreItems = preferencesManager
        .getExploreTimers(exploreItem)
        .asViewState(this)
        .onStart { viewState.postValue(LoadingState) }

    /** The explore item's timer carries the item's id. */
    val timerId: Int = exploreItem

    /** Whether the countdown is on, sent once the settings are read (Event(Boolean)). */
    val stateEvent = MutableLiveData<Event>()

    /** Set once the explore timer's finish is logged, so it is logged once. */
    var isCountdownOn: Boolean = false

    /**
     * The explore item's timer at every tick, its progress scaled to 0-100 and its finish logged
     * (MultiStepCollector step 3); a timer that is gone ends the flow without an error.
     */
    val flow = ExploreMapFlow(
        timerRepositoryHolder.timerRepository.observeTimer(timerId)
            .catch { if (it !is NotFoundException) throw it },
        this,
        2
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so it must use postValue rather than setValue.
            exploreItems.collect { viewState.postValue(it) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Stays false until this load finishes, so an early read sees false.
            shouldShowCountdownSetup = validateCountdownDialog()
        }
        viewModelScope.launch {
            ExploreStateCoroutine(this@ExploreViewModel).execute()
        }
    }

    // False only when the countdown is off and its dialog was already shown.
    suspend fun validateCountdownDialog(): Boolean {
        val settings: Settings? = settingsUseCase.loadSettings().getOrNull()
        val isEnabled = settings?.timerCountdownOn == true
        val wasShown = settings?.timerCountdownDialogShown == true
        // A failed settings load reads as both flags false, so this returns true; only
        // enabled=false with shown=true gives false.
        return !(!isEnabled && wasShown)
    }

    fun syncExplore() {
        viewModelScope.launch {
            events.postValue(promptTimerCountdownSetup())
        }
    }

    fun trackScreenView(parent: String?, screen: String?) {
        // The parent and screen arguments are ignored.
        analyticsApi.logScreenView("Explore", "ExploreFragment")
    }

    /** Pauses the explore item's timer. */
    fun stop() {
        viewModelScope.launch {
            ExploreSyncCoroutine(this@ExploreViewModel).execute()
        }
    }

    // True only when the countdown is off and no dialog about it has been shown yet.
    suspend fun promptTimerCountdownSetup(): Boolean {
        val settings: Settings? = settingsUseCase.loadSettings().getOrNull()
        val isEnabled = settings?.timerCountdownOn == true
        val wasShown = settings?.timerCountdownDialogShown == true
        // A failed settings load counts as both flags false, so the result then rests on
        // isDialogShown alone.
        return !(isEnabled || wasShown || isDialogShown)
    }

    /** The checks and the refresh under the names the explore coroutines call them by. */
    suspend fun isEnabled(): Boolean = validateCountdownDialog()

    /**
     * True when the screen is to open the countdown-setting dialog (promptTimerCountdownSetup);
     * the screen then checks the timer again once it is back (needsCheck).
     */
    suspend fun isAvailable(): Boolean = promptTimerCountdownSetup().also { if (it) needsCheck = true }

    /**
     * Set while the countdown-setting dialog that this screen opened is up: coming back to the
     * screen starts the timer with or without the countdown, as the dialog left the setting.
     */
    @JvmField
    var needsCheck: Boolean = false

    /** The explore item (a Resource) under the name the screen observes it by. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState = viewState as MutableLiveData<Resource<*>>

    /**
     * The count before the start (a Scheduled timer, or one paused during it): the screen shows it
     * at once; the timer itself starts when the count ends.
     */
    fun startCountdown(show: () -> Unit) = show()

    fun refresh() = syncExplore()
}
