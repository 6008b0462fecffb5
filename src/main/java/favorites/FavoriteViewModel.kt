/*
 * Holds the favorites screen state. loadFavorites parses comma-separated filters, fetches matching
 * favorites off the main thread and posts the result to favoritesState, which starts as
 * LoadingResource. events carries one-shot timer results posted by SaveCountdownJob.
 * shouldShowCountdownDialog reads settings for that job.
 */
package favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsApi
import app.callbacks.AnalyticsTracker
import app.dispatch2.DispatchersProvider
import app.data.FavoriteRepository
import app.settings2.SettingsLoader
import app.timer.actions.FavoritesUseCase
import app.ui.callbacks.BaseViewModel
import app.ui.callbacks.Event
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.toLoadingResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sync.FavoriteSets

class FavoriteViewModel constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val favoritesUseCase: FavoriteRepository,
    val timerUseCase: FavoritesUseCase,
    private val settingsUseCase: SettingsLoader,
    private val analyticsApi: AnalyticsApi
) : BaseViewModel() {

    @JvmField
    val favoritesState = MutableLiveData<Resource<*>>(LoadingResource)

    /**
     * Counts selected filters, not favorites. It is written inside the IO coroutine before the
     * result is posted, and the observer shows it as "(n)".
     */
    var favoriteCount = 0

    @JvmField
    var categoryFilter = ""
    @JvmField
    var typeFilter = ""
    @JvmField val events = MutableLiveData<Event>()

    fun loadFavorites(categories: String, types: String): Job {
        // Set before the launch runs: the reload on the return from the filter sheet reads them.
        categoryFilter = categories
        typeFilter = types
        return viewModelScope.launch(dispatchersProvider.io()) {
        // An empty string gives an empty set rather than a set holding "". Duplicates collapse, so
        // "a,b,a" becomes {a, b}.
        val categorySet = if (categories.isNotEmpty()) categories.split(',').toSet() else emptySet()
        val typeSet = if (types.isNotEmpty()) types.split(',').toSet() else emptySet()
        // For example, categories "a,b" and types "x" give 2 + 1 = 3.
        favoriteCount = typeSet.size + categorySet.size

        // postValue is used because this runs on the IO dispatcher; setValue must be called on the
        // main thread.
        favoritesUseCase.getFavorites(
            FavoriteSets(
                categories = categorySet,
                timerTypes = typeSet
            )
        ).let { favoritesState.postValue(it.toLoadingResource()) }
    }
    }

    fun logFavouriteScreen(category: String, type: String) {
       (analyticsApi as AnalyticsTracker).trackScreen(
            "Favourite",
            "FavouriteFragment"
        )
    }

    suspend fun shouldShowCountdownDialog(): Boolean {
        val settings = settingsUseCase.loadSettings().getOrNull()
        val countdownOn = settings?.timerCountdownOn ?: false
        val countdownDialogShown = settings?.timerCountdownDialogShown ?: false

        // If settings fail to load, both flags default to false, so this returns true.
        return countdownOn || !countdownDialogShown
    }
}
