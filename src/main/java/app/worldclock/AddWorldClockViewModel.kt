/*
 * Backs the add-world-clock dialog: loads an initial location list into LiveData, runs debounced
 * searches for queries sent to the shared flow, and saves a chosen location through the world
 * clock repository. Collection starts only after the initial list is posted and lasts as long as
 * viewModelScope.
 */
package app.worldclock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsApi
import app.callbacks.AnalyticsTracker
import app.data.DataLoader
import app.dispatch2.DispatchersProvider
import app.search.FilterParams
import app.search.SelectionParams
import app.ui.callbacks.BaseViewModel
import app.worldclock.LocationSearchCollector as DurationStateCollector
import com.elriro.stopwatch.core.model.WorldClockItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import sync.RepositoryAccessor

class AddWorldClockViewModel(
    internal val repository: DataLoader,
    private val worldClockRepository: RepositoryAccessor,
    dispatchersProvider: DispatchersProvider,
    private val analytics: AnalyticsApi,
) : BaseViewModel() {

    val locations = MutableLiveData<List<WorldClockItem>>()
    val channel = MutableSharedFlow<String>()

    init {
        viewModelScope.launch(dispatchersProvider.IO) {
            // A failed load posts null, since getOrNull returns null on failure.
            locations.postValue(repository.saveItems(FilterParams(null)).getOrNull())

            // A query reaches the collector only after 300 ms pass with no newer query: "Lo" then
            // "Lon" 100 ms apart forwards only "Lon". Queries emitted before collection starts are
            // lost.
            channel.debounce(SEARCH_DEBOUNCE_MILLIS).collect(DurationStateCollector(this@AddWorldClockViewModel))
        }
    }

    suspend fun addWorldClock(location: WorldClockItem.Location) {
        val selectionParameter = SelectionParams(location.id, true)
        worldClockRepository.loadWorldClock(selectionParameter)
    }

    /** trackScreen under the name the dialog calls it by. */
    fun reportScreenView(className: String, name: String?) = trackScreen(className, name)

    fun trackScreen(className: String, name: String?) {
        (analytics as AnalyticsTracker).trackScreen("AddWorldClockDialog", "AddWorldClockBottomDialogFragment")
    }

    companion object {
        const val SEARCH_DEBOUNCE_MILLIS = 300L
    }
}
