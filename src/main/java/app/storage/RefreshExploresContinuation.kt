package app.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshExploresContinuation(
    private val repository: TimersLocalDataSource
) {
    suspend fun run() {
        // Reload the timers off the main thread, then continue with the update loop
        withContext(Dispatchers.IO) {
            LoadAllTimersContinuation(repository).run()
        }
        repository.runUpdateLoop()
    }
}
