package app.favorites

import app.storage.HistoryDataSource

/**
 * Thin pass-through that forwards every history field unchanged to the data source.
 */
class HistoryRepository(
    private val historyDataSource: HistoryDataSource
) {

    suspend fun addHistory(
        title: String,
        intervalLabel: Long,
        intervalTime: Long,
        action: String,
        name: String,
        intervalIndex: Long,
        intervalsCount: Long,
        completed: Int,
        timerId : Long
    ) {
        // Named arguments keep the several Long fields from being swapped by position.
        historyDataSource.addHistory(
            title = title,
            intervalLabel = intervalLabel,
            intervalTime = intervalTime,
            action = action,
            name = name,
            intervalIndex = intervalIndex,
            intervalsCount = intervalsCount,
            completed = completed,
            timerId = timerId
        )
    }

}
