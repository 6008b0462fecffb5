package app.favorites

import com.bumptech.glide.d_2
import entity.WorldClockItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class WorldClockRefreshLoop(
    private val repository: WorldClockRepositoryImpl,
) {

    /**
     * Emits every timer as a UI item once a second, forever, until the collecting coroutine is
     * cancelled.
     */
    suspend operator fun invoke(collector: FlowCollector<List<WorldClockItem>>) {
        while (true) {
            val list = ArrayList<WorldClockItem>()
            // An item that fails to convert is logged and skipped
            for (item in repository.timerRepository.getAllTimers()) {
                try {
                    list.add(repository.toUiItem(item))
                } catch (e: Exception) {
                    d_2.q(TAG, e)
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
