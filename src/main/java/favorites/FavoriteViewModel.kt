package favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsApi
import app.callbacks.AnalyticsTracker
import app.coroutines.DispatchersProvider
import app.data.FavoriteRepository
import app.settings2.SettingsLoader
import app.timer.actions.FavoritesUseCase
import app.ui.callbacks.BaseViewModel
import app.ui.callbacks.EventWrapper
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import kotlinx.coroutines.launch
import sync.FavoriteSets

class FavoriteViewModel constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val favoritesUseCase: FavoriteRepository,
    val timerUseCase: FavoritesUseCase,
    private val settingsUseCase: SettingsLoader,
    private val analyticsApi: AnalyticsApi
) : BaseViewModel() {

    val favoritesState = MutableLiveData<Resource<*>>(LoadingResource)

    var favoriteCount = 0

    var categoryFilter = ""
    var typeFilter = ""
    val events = MutableLiveData<EventWrapper<Resource<*>>>()

    /**
     * Runs on the io dispatcher, so both LiveData writes here use f rather than a main-thread
     * setter.
     */
    fun loadFavorites(categories: String, types: String) = viewModelScope.launch(dispatchersProvider.io()) {
        categoryFilter = categories
        typeFilter = types
        val categorySet = pa.e_2.C(categories)
        val typeSet = pa.e_2.C(types)
        // The count is the sum of both set sizes, so an item in both sets is counted twice.
        favoriteCount = typeSet.size + categorySet.size

        favoritesUseCase.getFavorites(
            FavoriteSets(
                categorySet = categorySet,
                typeSet = typeSet
            )
        ).let { favoritesState.f(lg.a_2.Z(it)) }
    }

    fun logFavouriteScreen(category: String, type: String) {
       (analyticsApi as AnalyticsTracker).logEvent(
            event = "Favourite",
            category = "FavouriteFragment"
        )
    }

    /**
     * True when the countdown is on, or when the dialog has never been shown; missing settings
     * count as off and not shown, giving true.
     */
    suspend fun shouldShowCountdownDialog(): Boolean {
        val settings = settingsUseCase.loadSettings().getOrNull()
        val countdownOn = settings?.timerCountdownOn ?: false
        val countdownDialogShown = settings?.timerCountdownDialogShown ?: false

        return countdownOn || !countdownDialogShown
    }
}
