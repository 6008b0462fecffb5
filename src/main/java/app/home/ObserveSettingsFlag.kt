/*
 * Calls onResult only if settings load; true means zero refreshes and no survey taken.
 */
package app.home

internal suspend fun HomeViewModel.observeSettingsFlag(onResult: (Boolean) -> Unit) {
    settingsLoader.loadSettings().getOrNull()?.let {
        onResult(it.appRefreshCount == 0 && !it.hasTakenSurvey)
    }
}
