package app.home

internal suspend fun HomeViewModel.awaitThenRefresh() {
    quickTimersRepository.quickTimersRepository.showAddItem()
    // Refresh starts only once the default quick timers are back.
    launchTimerAction(false, false)
}
