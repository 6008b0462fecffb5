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

    var shouldShowCountdownSetup: Boolean = false

    var isDialogShown: Boolean = false

    val viewState = MutableLiveData<Any>(LoadingState)

    val events = MutableLiveData<Boolean>()

    /**
     * Throws IllegalArgumentException while the view model is built if the saved state lacks
     * "exploreItem".
     */
    val exploreItem: Int = requireNotNull(savedStateHandle.get<Int>("exploreItem"))

    val exploreItems = timerRepositoryHolder.timerRepository
        .getExploreTimers(exploreItem)
        .asViewState(this)
        .onStart { viewState.postValue(LoadingState) }

    init {
        viewModelScope.launch(DispatchersProvider.io()) {
            // Runs on the IO dispatcher, so it must use postValue rather than setValue.
            exploreItems.collect { viewState.postValue(it) }
        }
        viewModelScope.launch(DispatchersProvider.io()) {
            // Stays false until this load finishes, so an early read sees false.
            shouldShowCountdownSetup = validateCountdownDialog()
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

    override fun trackScreenView(parent: String?, screen: String?) {
        // The parent and screen arguments are ignored.
        analyticsApi.logScreenView("Explore", "ExploreFragment")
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
}
