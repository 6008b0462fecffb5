package app.favorites

import android.util.Log
import com.elriro.stopwatch.core.model.WorldClock as WorldClockItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class WorldClockRefreshLoop(
    private val repository: WorldClockRepositoryImpl,
) {

    /**
     * Emits every selected clock as a UI item once a second, forever, until the collecting coroutine is
     * cancelled.
     */
    suspend operator fun invoke(collector: FlowCollector<List<WorldClockItem>>) {
        while (true) {
            val list = ArrayList<WorldClockItem>()
            // An item that fails to convert is logged and skipped
            for (item in repository.worldClockDataSource.getSelectedWorldClocks()) {
                try {
                    list.add(with(repository) { item.toWorldClock() })
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                }
            }
            // A fresh list is built each pass, so a failing item simply disappears from that
            // emission.
            collector.emit(list)

            delay(1000L)
        }
    }

    companion object {
        private const val TAG = "WorldClockRepositoryImpl"
    }
}
