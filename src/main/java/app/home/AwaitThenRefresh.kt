package app.home

internal suspend fun HomeViewModel.awaitThenRefresh() {
    timerRepository.await()
    // Refresh starts only once the timer repository's await has returned.
    launchTimerAction(false, false)
}
