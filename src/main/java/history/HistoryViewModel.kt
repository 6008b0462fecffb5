package history

import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import app.data.FavoriteRepository
import fa.AnalyticsApi
import app.history.HistoryLoader
import app.history.HistoryRepositoryAdapter
import app.ui.callbacks.BaseViewModel
import app.ui.callbacks.EventWrapper
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import kotlinx.coroutines.launch
import app.settings2.SettingsLoader
import lg.toResource
import app.timer.actions.HistoryTimerRestorer
import sa.DispatchersProvider

class HistoryViewModel(
    val dispatchersProvider: DispatchersProvider,
    val timerRepository: HistoryLoader,
    val countdownRepository: HistoryTimerRestorer,
    val favoriteRepository: FavoriteRepository,
    val historyUseCase: HistoryRepositoryAdapter,
    val settingsUseCase: SettingsLoader,
    val analyticsApi: AnalyticsApi,
) : BaseViewModel() {

    /**
     * Starts as Loading so observers see a value before the first refresh finishes.
     */
    val state = g0_2<Resource>(LoadingResource)
    val messages = g0_2<EventWrapper<Resource>>()
    val viewState = g0_2(HistoryState(FavoriteStatus.NONE))

    suspend fun isCountdownEnabled(): kotlin.Boolean {
        // Treats a failed or missing settings load as countdown off.
        return settingsUseCase.loadSettings().getOrNull()?.timerCountdownOn ?: false
    }

    fun refresh() {
        // Loads on the IO dispatcher; the state is set from there rather than switching back to
        // the main thread.
        viewModelScope.launch(dispatchersProvider.IO) {
            state.f(timerRepository.loadHistory().toResource())
        }
    }

    fun trackScreen(className: String, screenName: String) {
        analyticsApi.track(className, screenName)
    }

}
