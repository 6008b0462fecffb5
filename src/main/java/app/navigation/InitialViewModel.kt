/*
 * Holds the onboarding navigation state, which starts at IdleState.INSTANCE, and loads Settings
 * through SettingsLoader. The first non-null result is cached, so later calls skip the loader.
 */
package app.navigation

import analytics.AnalyticsApi
import app.callbacks.AnalyticsTracker
import app.settings2.SettingsLoader
import app.ui.callbacks.BaseViewModel
import com.elriro.stopwatch.core.model.Settings
import kotlinx.coroutines.flow.MutableStateFlow

class InitialViewModel(
    private val getSettingsUseCase: SettingsLoader,
    private val analyticsApi: AnalyticsApi
) : BaseViewModel() {
    val onboardingState = MutableStateFlow<Any>(IdleState.INSTANCE)
    private var cachedSettings: Settings? = null

    suspend fun loadSettings(): Settings? {
        if (cachedSettings != null) return cachedSettings
        // A failed load becomes null through getOrNull and is stored as null, so the next call
        // asks the loader again.
        return getSettingsUseCase.loadSettings().getOrNull().also {
            cachedSettings = it
        }
    }

    /**
     * Casts analyticsApi to AnalyticsTracker, so a supplied implementation of another type throws
     * ClassCastException here.
     */
    fun logScreenView(screenClass: String, bundleId: String) {
        (analyticsApi as AnalyticsTracker).trackScreen(
            screenName = "Splash",
            screenClass = "InitialFragment"
        )
    }
}
