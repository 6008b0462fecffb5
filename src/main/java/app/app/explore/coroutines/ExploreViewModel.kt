package app.explore.coroutines

import analytics.AnalyticsApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.BaseViewModel
import app.ui.callbacks.LoadingResource as LoadingState
import com.elriro.stopwatch.core.model.Settings
import r3.TimerStateHolder as TimerRepositoryHolder
import app.dispatch2.DispatchersProvider
import app.timer.actions.TimerArchiver
import app.timer.actions.TimerRemoveUseCase
import app.timer.actions.TimerUseCase
import flows.asViewState
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.callbacks.AnalyticsTracker
import app.errors.NotFoundException
import app.ui.callbacks.Event
import kotlinx.coroutines.flow.catch
import app.session.ExploreMapFlow
import analytics2.LogEventUseCase
import app.startup.CountdownUseCase as PreferencesManager
import app.settings2.SettingsLoader

class ExploreViewModel(
    val dispatchers: DispatchersProvider,
    private val preferencesManager: PreferencesManager,
    val saveTimerUseCase: TimerUseCase,
    val removeTimerUseCase: TimerRemoveUseCase,
    val resetTimerUseCase: TimerUseCase,
    val timerChangeUseCase: TimerArchiver,
    val plusUseCase: LogEventUseCase,
    private val settingsUseCase: SettingsLoader,
    timerRepositoryHolder: TimerRepositoryHolder,
    savedStateHandle: SavedStateHandle,
    private val analyticsApi: AnalyticsApi
) : BaseViewModel() {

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
        (analyticsApi as AnalyticsTracker).trackScreen("Explore", "ExploreFragment")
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

    suspend fun isAvailable(): Boolean = promptTimerCountdownSetup()

    fun refresh() = syncExplore()
}
