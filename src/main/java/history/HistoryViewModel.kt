/*
 * Holds the history screen's data sources and the LiveData its observers read. refresh loads
 * history on the IO dispatcher and posts it to state. The suspend helpers in this package use
 * viewState, messages and the repositories directly.
 */
package history

import androidx.lifecycle.MutableLiveData as g0_2
import androidx.lifecycle.viewModelScope
import app.data.FavoriteRepository
import analytics.AnalyticsApi
import app.history.HistoryLoader
import app.history.HistoryRepositoryAdapter
import app.ui.callbacks.BaseViewModel
import app.ui.callbacks.Event
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import kotlinx.coroutines.launch
import app.settings2.SettingsLoader
import app.ui.callbacks.toLoadingResource as toResource
import app.timer.actions.HistoryTimerRestorer
import app.dispatch2.DispatchersProvider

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
     * Starts as LoadingResource until the first refresh posts its result.
     */
    @JvmField val state = g0_2<Resource<*>>(LoadingResource)
    /**
     * Running-timer results are wrapped in Event here, which the observer unwraps with
     * contentIfNotHandled.
     */
    @JvmField val messages = g0_2<Event>()
    @JvmField
    val viewState = g0_2(HistoryState(FavoriteStatus.NONE))

    suspend fun isCountdownEnabled(): kotlin.Boolean {
        // A failed or null settings load counts as countdown disabled.
        return settingsUseCase.loadSettings().getOrNull()?.timerCountdownOn ?: false
    }

    fun refresh() {
        // Runs on the IO dispatcher, so it uses postValue instead of setValue.
        viewModelScope.launch(dispatchersProvider.IO) {
            state.postValue(timerRepository.loadHistory().toResource())
        }
    }

    /**
     * Requires analyticsApi to be an AnalyticsTracker, otherwise the cast throws.
     */
    fun trackScreen(className: String, screenName: String) {
        (analyticsApi as app.callbacks.AnalyticsTracker).trackScreen(className, screenName)
    }

}
